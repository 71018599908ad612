/*
 * Base for balance results that report, and can produce, a consumed form.
 */
package app.games.lobby;

public abstract class BalanceStatus {
    public abstract BalanceStatus markConsumed();

    public abstract boolean isConsumed();
}
