/*
 * Empty abstract base for wallet states such as WalletBalance.
 */
package profile.menu;

public abstract class WalletState {
}
