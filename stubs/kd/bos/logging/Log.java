/* Stand-in for the platform's log, to System.err. */
package kd.bos.logging;

import java.util.regex.Matcher;

public class Log {

    public void info(String format, Object... args) {
        for (Object arg : args) {
            format = format.replaceFirst("\\{}", Matcher.quoteReplacement(String.valueOf(arg)));
        }
        System.err.println(format);
    }

    public void error(String message, Throwable e) {
        System.err.println(message);
        e.printStackTrace(System.err);
    }
}
