/* Stand-in for the engine's calculation range. */
package kd.macc.aca.algox.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.macc.cad.common.utils.CadEmptyUtils;

public class AcaCalcRangeHelper {

    public static Set<Long> getCalcCurPeriodCostobjectRange(Long orgId, Long costAccountId,
        Long periodId, Long manuOrgId) {
        Set<Long> ids = new HashSet<>();
        buildCostReductCalcLvl(orgId, costAccountId, periodId, manuOrgId).forEach(ids::addAll);
        return ids;
    }

    public static List<Set<Long>> buildCostReductCalcLvl(Long orgId, Long costaccountId,
        Long periodId, Long manuOrgId) {
        QFilter filter = new QFilter("org", "=", orgId).and("costaccount", "=", costaccountId)
            .and("period", "=", periodId);
        if (!CadEmptyUtils.isEmpty(manuOrgId)) {
            filter.and("manuorg", "=", manuOrgId);
        }
        Map<Long, Set<Long>> levels = new TreeMap<>();
        for (Map<String, Object> row : QueryServiceHelper.query("cad_costobject",
            filter.toArray())) {
            levels.computeIfAbsent((Long) row.get("level"), level -> new HashSet<>())
                .add((Long) row.get("id"));
        }
        return new ArrayList<>(levels.values());
    }
}
