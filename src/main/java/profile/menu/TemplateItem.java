/*
 * Main-menu entry for templates, exposed as a shared INSTANCE with a fixed text resource and icon.
 */
package profile.menu;

import io.common.resources.TextProvider;

public final class TemplateItem extends MainMenuItem {
    public static final TemplateItem INSTANCE = new TemplateItem(new TextProvider.ResText(2132018525), 2131232409);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any TemplateItem equals any other, matching the constant hashCode below.
        return obj instanceof TemplateItem;
    }

    public final int hashCode() {
        return 1171291541;
    }

    public final String toString() {
        return "Template";
    }

    public TemplateItem(TextProvider.ResText text, int i) {
        super(text, i);
    }
}
