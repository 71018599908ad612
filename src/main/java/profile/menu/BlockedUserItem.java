/*
 * Side-menu entry for blocked users, exposed as a shared INSTANCE with a fixed text resource and
 * icon.
 */
package profile.menu;

import io.common.resources.TextProvider;

public final class BlockedUserItem extends SideMenuItem {
    public static final BlockedUserItem INSTANCE = new BlockedUserItem(new TextProvider.ResText(2132018528), 2131232271);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BlockedUserItem;
    }

    public final int hashCode() {
        // Equality depends only on the type, so every instance returns this same constant.
        return -1709215451;
    }

    public final String toString() {
        return "BlockedUser";
    }

    public BlockedUserItem(TextProvider.ResText text, int i) {
        super(text, i);
    }
}
