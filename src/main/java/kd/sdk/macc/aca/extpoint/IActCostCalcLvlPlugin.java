/*
 * Extension point with before and after hooks for one calculation level, given its index, the JSON
 * and a parameter map.
 */
package kd.sdk.macc.aca.extpoint;

import java.util.Map;

public interface IActCostCalcLvlPlugin {

    void levelCalcBefore(int index, String calcJson, Map<String, Object> params);

    void levelCalcAfter(int index, String calcJson, Map<String, Object> params);
}
