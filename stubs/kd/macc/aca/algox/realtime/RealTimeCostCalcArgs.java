/* Stand-in for the engine's real-time arguments. */
package kd.macc.aca.algox.realtime;

import java.util.List;

import kd.bos.dataentity.serialization.SerializationUtils;

public class RealTimeCostCalcArgs {

    public List<Long> billIds;

    public static RealTimeCostCalcArgs fromJSONString(String json) {
        return SerializationUtils.fromJsonString(json, RealTimeCostCalcArgs.class);
    }
}
