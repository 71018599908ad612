/*
 * Side-menu entry for feedback, exposed as a shared INSTANCE with a fixed text resource and icon.
 */
package profile.menu;

import io.common.resources.TextProvider;

public final class FeedbackItem extends SideMenuItem {
    public static final FeedbackItem INSTANCE = new FeedbackItem(new TextProvider.ResText(2132018530), 2131232273);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any FeedbackItem equals any other, matching the constant hashCode below.
        return obj instanceof FeedbackItem;
    }

    public final int hashCode() {
        return -1686791945;
    }

    public final String toString() {
        return "Feedback";
    }

    public FeedbackItem(TextProvider.ResText text, int i) {
        super(text, i);
    }
}
