/*
 * Main-menu entry for documents, exposed as a shared INSTANCE with a fixed text resource and icon.
 */
package profile.menu;

import io.common.resources.TextProvider;

public final class DocumentsItem extends MainMenuItem {
    public static final DocumentsItem INSTANCE = new DocumentsItem(new TextProvider.ResText(2132018521), 2131232409);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any DocumentsItem equals any other, matching the constant hashCode below.
        return obj instanceof DocumentsItem;
    }

    public final int hashCode() {
        return 912114941;
    }

    public final String toString() {
        return "Documents";
    }

    public DocumentsItem(TextProvider.ResText text, int i) {
        super(text, i);
    }
}
