/* Stand-in for the engine's period-end arguments. */
package kd.macc.aca.algox.costcalc.common;

import kd.bos.dataentity.serialization.SerializationUtils;

public class ActCostCalcArgs {

    public Long orgId;
    public Long costAccountId;
    public Long periodId;
    public Long manuOrgId;

    public static ActCostCalcArgs fromJSONString(String json) {
        return SerializationUtils.fromJsonString(json, ActCostCalcArgs.class);
    }
}
