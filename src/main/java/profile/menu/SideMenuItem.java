package profile.menu;

import io.common.resources.TextProvider;

/**
 * Separate hierarchy from MainMenuItem with the same two final fields, so no entry belongs to
 * both.
 */
public abstract class SideMenuItem {
    public final TextProvider.ResText text;
    public final int iconRes;

    static {
        // Touches the companion so TextProvider is initialized with this class
        TextProvider.Companion companion = TextProvider.Companion;
    }

    public SideMenuItem(TextProvider.ResText text, int iconRes) {
        this.text = text;
        this.iconRes = iconRes;
    }
}
