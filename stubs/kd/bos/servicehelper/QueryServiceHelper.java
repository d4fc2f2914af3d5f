/* Stand-in for the platform's data service: flat rows in memory. */
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

    private static final Map<String, List<Map<String, Object>>> ENTITIES = new HashMap<>();

    public static synchronized void save(String entityName, Map<String, Object> row) {
        ENTITIES.computeIfAbsent(entityName, name -> new ArrayList<>()).add(row);
    }

    /**
     * Takes no field list and returns whole rows, unlike the platform query, which selects named
     * fields.
     */
    public static synchronized List<Map<String, Object>> query(String entityName,
        QFilter[] filters) {
        return ENTITIES.getOrDefault(entityName, new ArrayList<>()).stream()
            .filter(row -> Arrays.stream(filters).allMatch(filter -> filter.test(row)))
            .collect(Collectors.toList());
    }

    public static boolean exists(String entityName, QFilter[] filters) {
        return !query(entityName, filters).isEmpty();
    }
}
