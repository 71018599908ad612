/*
 * Side-menu entry for settings, exposed as a shared INSTANCE with a fixed text resource and icon.
 */
package profile.menu;

import io.common.resources.TextProvider;

public final class SettingsItem extends SideMenuItem {
    public static final SettingsItem INSTANCE = new SettingsItem(new TextProvider.ResText(2132018534), 2131232275);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any SettingsItem equals any other, matching the constant hashCode below.
        return obj instanceof SettingsItem;
    }

    public final int hashCode() {
        return -60659307;
    }

    public final String toString() {
        return "Settings";
    }

    public SettingsItem(TextProvider.ResText text, int i) {
        super(text, i);
    }
}
