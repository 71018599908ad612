/*
 * Main-menu entry for gifts, exposed as a shared INSTANCE with a fixed text resource and icon.
 */
package profile.menu;

import io.common.resources.TextProvider;

public final class GiftsItem extends MainMenuItem {
    public static final GiftsItem INSTANCE = new GiftsItem(new TextProvider.ResText(2132018523), 2131232411);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any GiftsItem equals any other, matching the constant hashCode below.
        return obj instanceof GiftsItem;
    }

    public final int hashCode() {
        return -1011672568;
    }

    public final String toString() {
        return "Gifts";
    }

    public GiftsItem(TextProvider.ResText text, int i) {
        super(text, i);
    }
}
