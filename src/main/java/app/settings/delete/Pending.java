/*
 * Singleton AccountState subclass with no fields; it keeps identity-based equality.
 */
package app.settings.delete;

public final class Pending extends AccountState {
    public static final Pending INSTANCE = new Pending();
}
