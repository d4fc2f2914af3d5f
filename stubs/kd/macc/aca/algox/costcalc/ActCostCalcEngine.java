/* Stand-in for the period-end engine: runs plugins, costs nothing. */
package kd.macc.aca.algox.costcalc;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.macc.aca.algox.costcalc.common.ActCostCalcArgs;
import kd.macc.aca.algox.costcalc.common.ActCostCalcResult;
import kd.macc.aca.algox.utils.AcaCalcRangeHelper;
import kd.sdk.macc.aca.extpoint.IActCostCalcLvlPlugin;
import kd.sdk.macc.aca.extpoint.IActCostCalcPlugin;

public class ActCostCalcEngine {

    public ActCostCalcResult actPeriodEndCalcCheck(ActCostCalcArgs args) {
        ActCostCalcResult result = new ActCostCalcResult();
        result.successSize = AcaCalcRangeHelper.getCalcCurPeriodCostobjectRange(args.orgId,
            args.costAccountId, args.periodId, args.manuOrgId).size();
        result.success = result.successSize > 0;
        return result;
    }

    public ActCostCalcResult actPeriodEndCalc(ActCostCalcArgs args) {
        String calcJson = SerializationUtils.toJsonString(args);
        ServiceLoader<IActCostCalcPlugin> plugins = ServiceLoader.load(IActCostCalcPlugin.class);
        ServiceLoader<IActCostCalcLvlPlugin> lvlPlugins =
            ServiceLoader.load(IActCostCalcLvlPlugin.class);
        for (IActCostCalcPlugin plugin : plugins) {
            plugin.costCalcBefore(calcJson);
        }
        int levels = AcaCalcRangeHelper.buildCostReductCalcLvl(args.orgId,
            args.costAccountId, args.periodId, args.manuOrgId).size();
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < levels; i++) {
            for (IActCostCalcLvlPlugin plugin : lvlPlugins) {
                plugin.levelCalcBefore(i, calcJson, params);
                plugin.levelCalcAfter(i, calcJson, params);
            }
        }
        for (IActCostCalcPlugin plugin : plugins) {
            plugin.costCalcAfter(calcJson);
        }
        return actPeriodEndCalcCheck(args);
    }
}
