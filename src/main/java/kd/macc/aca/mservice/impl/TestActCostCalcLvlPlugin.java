/*
 * Logs the level index before and after each level of a cost calculation run, using the level
 * extension point.
 */
package kd.macc.aca.mservice.impl;

import java.util.Map;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.sdk.macc.aca.extpoint.IActCostCalcLvlPlugin;

public class TestActCostCalcLvlPlugin implements IActCostCalcLvlPlugin {

    private static final Log logger = LogFactory.getLog(TestActCostCalcLvlPlugin.class);

    @Override
    public void levelCalcBefore(int index, String calcJson, Map<String, Object> params) {
        // Only the index is logged; calcJson and params are not read.
        logger.info("成本计算-{}层级计算开始前", index);
    }

    @Override
    public void levelCalcAfter(int index, String calcJson, Map<String, Object> params) {
        // Same as levelCalcBefore, with only the log text changed.
        logger.info("成本计算-{}层级计算结束前", index);
    }

}
