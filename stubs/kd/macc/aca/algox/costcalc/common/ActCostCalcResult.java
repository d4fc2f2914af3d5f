/* Stand-in for the engine's period-end result. */
package kd.macc.aca.algox.costcalc.common;

public class ActCostCalcResult {

    public boolean success;
    public int successSize;
}
