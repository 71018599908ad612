/*
 * Empty base type, extended here by the Pending and Done singletons.
 */
package app.settings.delete;

public abstract class AccountState {
}
