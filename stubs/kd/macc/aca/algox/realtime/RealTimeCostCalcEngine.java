/* Stand-in for the real-time engine: logs each bill, "2" if done before, else "1". */
package kd.macc.aca.algox.realtime;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class RealTimeCostCalcEngine {

    private static final AtomicLong CALC_LOG_IDS = new AtomicLong();

    public RealTimeCostCalcResult actRealTimeCalc(RealTimeCostCalcArgs args) {
        RealTimeCostCalcResult result = new RealTimeCostCalcResult();
        result.calcLogId = CALC_LOG_IDS.incrementAndGet();
        List<Long> calculated = new ArrayList<>();
        for (Long billId : args.billIds) {
            boolean done = QueryServiceHelper.exists("aca_realtimecalclog",
                new QFilter("entryentity.billid", "=", billId)
                    .and("entryentity.status", "=", "1").toArray());
            QueryServiceHelper.save("aca_realtimecalclog", ImmutableMap.of("id", result.calcLogId,
                "entryentity.billid", billId, "entryentity.status", done ? "2" : "1"));
            if (done) {
                calculated.add(billId);
            } else {
                result.successSize++;
            }
        }
        result.allSuccess = true;
        result.successTip = "成功计算" + result.successSize + "张单据";
        result.errorTip = calculated.isEmpty() ? null : "单据已计算：" + calculated;
        return result;
    }
}
