/*
 * Side-menu entry for earnings, exposed as a shared INSTANCE with a fixed text resource and icon.
 */
package profile.menu;

import io.common.resources.TextProvider;

public final class EarningsItem extends SideMenuItem {
    public static final EarningsItem INSTANCE = new EarningsItem(new TextProvider.ResText(2132018529), 2131232272);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any EarningsItem equals any other, matching the constant hashCode below.
        return obj instanceof EarningsItem;
    }

    public final int hashCode() {
        return 1991952923;
    }

    public final String toString() {
        return "Earnings";
    }

    public EarningsItem(TextProvider.ResText text, int i) {
        super(text, i);
    }
}
