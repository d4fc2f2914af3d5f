/*
 * Logs the full calculation JSON at the start and at the end of a cost calculation run, through
 * the cost calculation extension point.
 */
package kd.macc.aca.mservice.impl;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.sdk.macc.aca.extpoint.IActCostCalcPlugin;

public class TestActCostCalcPlugin implements IActCostCalcPlugin {

    private static final Log logger = LogFactory.getLog(TestActCostCalcPlugin.class);

    @Override
    public void costCalcBefore(String calcJson) {
        logger.info("成本计算-计算开始前：{}", calcJson);
    }

    @Override
    public void costCalcAfter(String calcJson) {
        // Logs the whole calcJson again, so each run writes it twice.
        logger.info("成本计算-计算结束前：{}", calcJson);
    }
}
