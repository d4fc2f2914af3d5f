/* Stand-in for the platform's empty check. */
package kd.macc.cad.common.utils;

public class CadEmptyUtils {

    public static boolean isEmpty(Long value) {
        return value == null || value == 0L;
    }
}
