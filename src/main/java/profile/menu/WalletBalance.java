/*
 * Wallet state holding a nullable Float balance, compared by value.
 */
package profile.menu;

public final class WalletBalance extends WalletState {
    public final Float balance;

    public WalletBalance(Float f) {
        this.balance = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletBalance)) {
            return false;
        }
        // Objects.equals treats two null balances as equal, and a null balance never equals a
        // non-null one.
        if (!java.util.Objects.equals(this.balance, ((WalletBalance) obj).balance)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null balance hashes to 0.
        return java.util.Objects.hashCode(this.balance);
    }

    public final String toString() {
        // A null balance prints as "Wallet(balance=null)".
        return "Wallet(balance=" + this.balance + ")";
    }
}
