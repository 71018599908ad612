/*
 * Holds one DiamondHomeActivity reference given at construction and exposes it as a final field.
 */
package app.diamonds3;

import io.garbebex.diamonds.ui.home.root.DiamondHomeActivity;

public final class HomeActivityHolder {
    public final DiamondHomeActivity activity;

    public HomeActivityHolder(DiamondHomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
