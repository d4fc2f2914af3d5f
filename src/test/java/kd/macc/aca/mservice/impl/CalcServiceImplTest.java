/*
 * Checks the period-end and real-time services against the in-memory QueryServiceHelper. Saved
 * cost objects drive the range and level lookups. Period-end runs are judged by their JSON result
 * and by log text caught from System.err, and real-time runs by a bill calculated twice. Rows
 * persist in a static map across tests, so each test uses its own org.
 */
package kd.macc.aca.mservice.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

import kd.bos.servicehelper.QueryServiceHelper;

public class CalcServiceImplTest {

    private final ActCostCalcServiceImpl service = new ActCostCalcServiceImpl();

    /**
     * Each row has cost account 1 and period 1, so only org, manufacturing org and level vary.
     */
    private static void save(Long id, Long org, Long manuOrg, Long level) {
        QueryServiceHelper.save("cad_costobject", ImmutableMap.of("id", id, "org", org,
            "costaccount", 1L, "period", 1L, "manuorg", manuOrg, "level", level));
    }

    @Test
    public void rangeAndLevels() {
        save(11L, 10L, 5L, 2L);
        save(12L, 10L, 6L, 1L);
        save(13L, 10L, 5L, 1L);
        assertEquals(ImmutableSet.of(11L, 12L, 13L),
            service.getPeriodCalcCostObjetIds(10L, 1L, 1L, null));
        assertEquals(ImmutableSet.of(11L, 13L), service.getPeriodCalcCostObjetIds(10L, 1L, 1L, 5L));
        assertTrue(service.getPeriodCalcCostObjetIds(10L, 1L, null, 5L).isEmpty());
        // Manufacturing org 0 counts as none, and levels come back in ascending order: level 1
        // holds 12 and 13, and level 2 holds 11.
        assertEquals(Arrays.asList(ImmutableSet.of(12L, 13L), ImmutableSet.of(11L)),
            service.buildCostReductCalcLvl(10L, 1L, 1L, 0L));
    }

    @Test
    public void periodEndCalcAndCheck() {
        save(21L, 20L, 5L, 1L);
        save(22L, 20L, 5L, 2L);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        String result = service.actPeriodEndCalc("{\"orgId\":20,\"costAccountId\":1,\"periodId\":1}");
        // Restored before any assert, so a failing assert cannot leave System.err redirected.
        System.setErr(err);
        assertEquals("{\"success\":true,\"successSize\":2}", result);
        assertTrue(log.toString().contains("计算开始前：{\"orgId\":20"));
        assertTrue(log.toString().contains("成本计算-1层级计算结束前"));
        assertNull(service.actPeriodEndCalc("null"));
        assertEquals("{\"success\":false,\"successSize\":0}", service.actPeriodEndCalcCheck("{\"orgId\":99}"));
    }

    @Test
    public void realTimeCalcFailsForBillCalculatedAgain() {
        RealTimeCalcServiceImpl realTime = new RealTimeCalcServiceImpl();
        assertTrue(realTime.actRealTimeCalc("{\"billIds\":[1,2]}").contains("\"isSuccess\":true"));
        // Bill 2 already has a status-1 log row from the first call, so only bill 3 counts.
        String again = realTime.actRealTimeCalc("{\"billIds\":[2,3]}");
        assertTrue(again.contains("\"isSuccess\":false"));
        assertTrue(again.contains("\"successSize\":1"));
        assertEquals("", realTime.actRealTimeCalc("{}"));
    }
}
