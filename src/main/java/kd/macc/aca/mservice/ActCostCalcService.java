/*
 * Declares period-end calculation and check calls that take and return JSON, plus lookups of a
 * period's cost object ids, either flat or grouped by level.
 */
package kd.macc.aca.mservice;

import java.util.List;
import java.util.Set;

public interface ActCostCalcService {

    String actPeriodEndCalc(String actCostCalcArgs);

    String actPeriodEndCalcCheck(String actCostCalcArgs);

    List<Set<Long>> buildCostReductCalcLvl(Long orgId, Long costaccountId, Long periodId,
        Long manuOrgId);

    Set<Long> getPeriodCalcCostObjetIds(Long orgId, Long costAccountId, Long periodId,
        Long manuOrgId);
}
