/*
 * Runs a real-time cost calculation from a JSON argument string and returns a JSON summary of its
 * outcome. The summary's success flag is taken from the engine and then checked against the stored
 * calculation log. A null result gives an empty string instead of JSON.
 */
package kd.macc.aca.mservice.impl;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.macc.aca.algox.realtime.RealTimeCostCalcArgs;
import kd.macc.aca.algox.realtime.RealTimeCostCalcEngine;
import kd.macc.aca.algox.realtime.RealTimeCostCalcResult;
import kd.macc.aca.mservice.RealTimeCalcService;

public class RealTimeCalcServiceImpl implements RealTimeCalcService {

    private static final Log logger = LogFactory.getLog(RealTimeCalcServiceImpl.class);

    /**
     * 实时成本计算
     * 
     * @param actCostCalcArgs 计算参数JSON
     * @return 结果JSON：isSuccess, errorMsg, successMsg, successSize, calcLogId；无计算结果时返回空串
     */
    @Override
    public String actRealTimeCalc(String actCostCalcArgs) {
        // The elapsed time logged below covers argument parsing, the calculation and any
        // exception.
        long start = System.currentTimeMillis();
        RealTimeCostCalcArgs args = RealTimeCostCalcArgs.fromJSONString(actCostCalcArgs);
        RealTimeCostCalcEngine costCalcEngine = new RealTimeCostCalcEngine();
        // If the engine throws, the error is only logged and this stays null, so buildResultMap
        // returns an empty string instead of failing.
        RealTimeCostCalcResult calcResult = null;
        try {
            calcResult = costCalcEngine.actRealTimeCalc(args);
        } catch (Exception e) {
            logger.error("error", e);
        }

        logger.info("实时成本计算总耗时：{}", System.currentTimeMillis() - start);
        return buildResultMap(calcResult);
    }

    private String buildResultMap(RealTimeCostCalcResult calcResult) {
        if (calcResult == null) {
            return "";
        }
        Map<String, Object> resultMap = new HashMap<>();
        // Starts from the engine's own flag; the log lookup below can only turn true into false,
        // never the reverse.
        boolean isSuccess = calcResult.isAllSuccess();
        // 校验日志明细是否存在失败的数据，需要由 isAllSuccess = true 往 isSuccess = false 转换
        // 如果本身isAllSuccess为false，则无需再判断了
        if (isSuccess) {
            QFilter idQFilter = new QFilter("id", "=", calcResult.getCalcLogId());
            // Matches the calculation log header by its id, limited to logs that have at least one
            // entry with status "2".
            idQFilter.and("entryentity.status", "=", "2");
            boolean isExistsErr =
                QueryServiceHelper.exists("aca_realtimecalclog", idQFilter.toArray());
            if (isExistsErr) {
                isSuccess = false;
            }
        }
        // The keys written below are the fields a caller reads from the JSON.
        resultMap.put("isSuccess", isSuccess);
        resultMap.put("errorMsg", calcResult.getErrorTip());
        resultMap.put("successMsg", calcResult.getSuccessTip());
        resultMap.put("successSize", calcResult.getSuccessSize());
        resultMap.put("calcLogId", calcResult.getCalcLogId());
        return SerializationUtils.toJsonString(resultMap);
    }

}
