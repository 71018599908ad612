/*
 * Main-menu entry for the gallery, exposed as a shared INSTANCE with a fixed text resource and
 * icon.
 */
package profile.menu;

import io.common.resources.TextProvider;

public final class GalleryItem extends MainMenuItem {
    public static final GalleryItem INSTANCE = new GalleryItem(new TextProvider.ResText(2132018522), 2131232410);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any GalleryItem equals any other, matching the constant hashCode below.
        return obj instanceof GalleryItem;
    }

    public final int hashCode() {
        return -1778469161;
    }

    public final String toString() {
        return "Gallery";
    }

    public GalleryItem(TextProvider.ResText text, int i) {
        super(text, i);
    }
}
