/*
 * Sets a zero index in its static initializer, which also creates four ThreadLocal objects.
 */
package time;

public abstract class ThreadLocalHolder {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ThreadLocal[] instances = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            instances[i] = new ThreadLocal();
        }
    }
}
