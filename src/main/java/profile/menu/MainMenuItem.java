package profile.menu;

import io.common.resources.TextProvider;

/**
 * Both fields are final, so an entry's label and icon never change after construction.
 */
public abstract class MainMenuItem {
    public final TextProvider.ResText text;
    public final int iconRes;

    static {
        // Touches the companion so TextProvider is initialized with this class
        TextProvider.Companion companion = TextProvider.Companion;
    }

    public MainMenuItem(TextProvider.ResText text, int iconRes) {
        this.text = text;
        this.iconRes = iconRes;
    }
}
