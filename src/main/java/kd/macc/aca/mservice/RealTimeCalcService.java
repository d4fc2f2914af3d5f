/*
 * Declares one real-time cost calculation call that takes and returns JSON.
 */
package kd.macc.aca.mservice;

public interface RealTimeCalcService {

    String actRealTimeCalc(String actCostCalcArgs);
}
