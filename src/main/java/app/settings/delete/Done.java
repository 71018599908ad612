/*
 * Singleton AccountState subclass with no fields; it keeps identity-based equality.
 */
package app.settings.delete;

public final class Done extends AccountState {
    public static final Done INSTANCE = new Done();
}
