/*
 * Side-menu entry for requests, exposed as a shared INSTANCE with a fixed text resource and icon.
 */
package profile.menu;

import io.common.resources.TextProvider;

public final class RequestItem extends SideMenuItem {
    public static final RequestItem INSTANCE = new RequestItem(new TextProvider.ResText(2132018533), 2131232277);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any RequestItem equals any other, matching the constant hashCode below.
        return obj instanceof RequestItem;
    }

    public final int hashCode() {
        return 770363101;
    }

    public final String toString() {
        return "Request";
    }

    public RequestItem(TextProvider.ResText text, int i) {
        super(text, i);
    }
}
