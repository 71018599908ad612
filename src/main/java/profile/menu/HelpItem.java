/*
 * Side-menu entry for help, exposed as a shared INSTANCE with a fixed text resource and icon.
 */
package profile.menu;

import io.common.resources.TextProvider;

public final class HelpItem extends SideMenuItem {
    public static final HelpItem INSTANCE = new HelpItem(new TextProvider.ResText(2132018531), 2131232274);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any HelpItem equals any other, matching the constant hashCode below.
        return obj instanceof HelpItem;
    }

    public final int hashCode() {
        return 433391027;
    }

    public final String toString() {
        return "Help";
    }

    public HelpItem(TextProvider.ResText text, int i) {
        super(text, i);
    }
}
