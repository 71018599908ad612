/*
 * Main-menu entry for reviews, exposed as a shared INSTANCE with a fixed text resource and icon.
 */
package profile.menu;

import io.common.resources.TextProvider;

public final class ReviewsItem extends MainMenuItem {
    public static final ReviewsItem INSTANCE = new ReviewsItem(new TextProvider.ResText(2132018524), 2131232412);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ReviewsItem equals any other, matching the constant hashCode below.
        return obj instanceof ReviewsItem;
    }

    public final int hashCode() {
        return -482200672;
    }

    public final String toString() {
        return "Reviews";
    }

    public ReviewsItem(TextProvider.ResText text, int i) {
        super(text, i);
    }
}
