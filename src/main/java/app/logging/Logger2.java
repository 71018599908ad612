/*
 * Base logger that prints to standard output. Its static initializer picks AndroidLogger when
 * android.os.Build is on the classpath, otherwise a plain Logger2, and keeps that choice in
 * instance.
 */
package app.logging;

import java.util.Collections;
import java.util.Map;

public class Logger2 {

    public static final Logger2 instance;

    static {
        Logger2 logger;
        try {
            // This is a probe only: the class is loaded but not otherwise used.
            Class.forName("android.os.Build");
            logger = new AndroidLogger();
        } catch (ClassNotFoundException e) {
            logger = new Logger2();
        }
        instance = logger;
    }

    public Map getTags() {
        return Collections.emptyMap();
    }

    public void logError(String msg) {
        System.out.println(msg);
    }

    public String getLineSeparator() {
        return System.lineSeparator();
    }

    public void logWarning(String msg) {
        System.out.println(msg);
    }

    public void log(String tag, String msg) {
        System.out.println(tag + ": " + msg);
    }
}
