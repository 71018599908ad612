/*
 * Main-menu entry for the bank account, exposed as a shared INSTANCE with a fixed text resource
 * and icon.
 */
package profile.menu;

import io.common.resources.TextProvider;

public final class BankAccountItem extends MainMenuItem {
    public static final BankAccountItem INSTANCE = new BankAccountItem(new TextProvider.ResText(2132018520), 2131232413);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BankAccountItem;
    }

    public final int hashCode() {
        // Equality depends only on the type, so the hash is constant for every instance.
        return -994126506;
    }

    public final String toString() {
        return "BankAccount";
    }

    public BankAccountItem(TextProvider.ResText text, int i) {
        super(text, i);
    }
}
