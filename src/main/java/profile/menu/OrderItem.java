/*
 * Side-menu entry for orders, exposed as a shared INSTANCE with a fixed text resource and icon.
 */
package profile.menu;

import io.common.resources.TextProvider;

public final class OrderItem extends SideMenuItem {
    public static final OrderItem INSTANCE = new OrderItem(new TextProvider.ResText(2132018532), 2131232276);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any OrderItem equals any other, matching the constant hashCode below.
        return obj instanceof OrderItem;
    }

    public final int hashCode() {
        return 557063964;
    }

    public final String toString() {
        return "Order";
    }

    public OrderItem(TextProvider.ResText text, int i) {
        super(text, i);
    }
}
