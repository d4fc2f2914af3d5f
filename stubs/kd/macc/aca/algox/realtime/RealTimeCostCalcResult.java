/* Stand-in for the engine's real-time result. */
package kd.macc.aca.algox.realtime;

public class RealTimeCostCalcResult {

    boolean allSuccess;
    String errorTip;
    String successTip;
    int successSize;
    Long calcLogId;

    public boolean isAllSuccess() {
        return allSuccess;
    }

    public String getErrorTip() {
        return errorTip;
    }

    public String getSuccessTip() {
        return successTip;
    }

    public int getSuccessSize() {
        return successSize;
    }

    public Long getCalcLogId() {
        return calcLogId;
    }
}
