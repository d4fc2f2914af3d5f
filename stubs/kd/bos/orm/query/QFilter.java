/* Stand-in for the platform's query filter: "=" only. */
package kd.bos.orm.query;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class QFilter {

    private final Map<String, Object> conditions = new HashMap<>();

    public QFilter(String property, String cp, Object value) {
        and(property, cp, value);
    }

    public QFilter and(String property, String cp, Object value) {
        // A repeated property overwrites its earlier value here instead of adding a condition.
        conditions.put(property, value);
        return this;
    }

    public QFilter[] toArray() {
        return new QFilter[] {this};
    }

    public boolean test(Map<String, Object> row) {
        return conditions.entrySet().stream()
            .allMatch(condition -> Objects.equals(row.get(condition.getKey()), condition.getValue()));
    }
}
