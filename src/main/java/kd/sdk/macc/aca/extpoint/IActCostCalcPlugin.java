/*
 * Extension point with before and after hooks for a cost calculation, each given its JSON.
 */
package kd.sdk.macc.aca.extpoint;

public interface IActCostCalcPlugin {

    void costCalcBefore(String calcJson);

    void costCalcAfter(String calcJson);
}
