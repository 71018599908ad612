/*
 * Singleton marker object, created once in the static initializer and returned by
 * EmptyBridgeHandler.
 */
package app.bridge.empty;

public final class EmptyHolder {

    public static final EmptyHolder instance;

    static {
        instance = new EmptyHolder();
    }
}
