/*
 * Exposes the period-end cost calculation, its pre-check, the calculation level list and the
 * period's cost object range as service calls. The two calculation methods take their arguments as
 * a JSON string, run a new ActCostCalcEngine for each call and return the result as JSON. The
 * range methods hand their ids straight to AcaCalcRangeHelper.
 */
package kd.macc.aca.mservice.impl;

import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.macc.aca.algox.costcalc.ActCostCalcEngine;
import kd.macc.aca.algox.costcalc.common.ActCostCalcArgs;
import kd.macc.aca.algox.costcalc.common.ActCostCalcResult;
import kd.macc.aca.algox.utils.AcaCalcRangeHelper;
import kd.macc.aca.mservice.ActCostCalcService;
import kd.macc.cad.common.utils.CadEmptyUtils;

public class ActCostCalcServiceImpl implements ActCostCalcService {

    private static final Log logger = LogFactory.getLog(ActCostCalcServiceImpl.class);

    @Override
    public String actPeriodEndCalc(String actCostCalcArgs) {
        ActCostCalcArgs args = ActCostCalcArgs.fromJSONString(actCostCalcArgs);
        ActCostCalcEngine costCalcEngine = new ActCostCalcEngine();
        // Stays null if the engine throws, so a failed run and a run with no result both reach the
        // null return below.
        ActCostCalcResult result = null;
        try {
            result = costCalcEngine.actPeriodEndCalc(args);
        } catch (Exception e) {
            // The exception is only logged here and is not passed on, so callers can tell failure
            // only from the null return.
            logger.error("error", e);
        }
        if (result == null) {
            return null;
        }
        return SerializationUtils.toJsonString(result);
    }

    /* 期末计算检查 */
    @Override
    public String actPeriodEndCalcCheck(String actCostCalcArgs) {
        ActCostCalcArgs args = ActCostCalcArgs.fromJSONString(actCostCalcArgs);
        ActCostCalcEngine costCalcEngine = new ActCostCalcEngine();
        // Unlike actPeriodEndCalc there is no try block, so an exception from the check goes on to
        // the caller.
        ActCostCalcResult result = costCalcEngine.actPeriodEndCalcCheck(args);
        if (result == null) {
            return null;
        }
        return SerializationUtils.toJsonString(result);
    }

    @Override
    public List<Set<Long>> buildCostReductCalcLvl(Long orgId, Long costaccountId, Long periodId,
        Long manuOrgId) {
        // Passes all four ids through unchecked, so any validation is left to the helper.
        return AcaCalcRangeHelper.buildCostReductCalcLvl(orgId, costaccountId, periodId, manuOrgId);
    }

    @Override
    public Set<Long> getPeriodCalcCostObjetIds(Long orgId, Long costAccountId, Long periodId,
        Long manuOrgId) {
        // Only org, cost account and period are checked; manuOrgId may be empty and is passed on
        // as it is.
        if (CadEmptyUtils.isEmpty(orgId) || CadEmptyUtils.isEmpty(costAccountId)
            || CadEmptyUtils.isEmpty(periodId)) {
            logger.info("调用查询期间计算的成本核算对象传入参数错误，返回空Set");
            // An empty set, not null, so callers can iterate the result without a null check.
            return Sets.newHashSetWithExpectedSize(0);
        }
        return AcaCalcRangeHelper.getCalcCurPeriodCostobjectRange(orgId, costAccountId, periodId,
            manuOrgId);
    }
}
