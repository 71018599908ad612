/*
 * Wraps composable lambdas in a_2 holders, each with its own fixed key. Only the untinted and
 * tinted icon wrappers are kept in fields.
 */
package app.ui5;

import androidx.compose.runtime.internal.a_2;

public abstract class IconComposables {
    public static final a_2 iconOnlyContent = new a_2(IconComposable.iconOnly, false, 535772269);
    public static final a_2 tintedIconContent;

    static {
        // The wrappers built in this block, apart from the tinted icon one, are not stored
        // anywhere in this class.
        new a_2(HomeToolbarContent.titleLabel, false, -1155981809);
        new a_2(HomeToolbarContent.backIcon, false, 1824974846);
        new a_2(HomeToolbarContent.backAction, false, 1724327852);
        tintedIconContent = new a_2(IconComposable.iconWithTint, false, -1444275860);
        new a_2(HomeToolbarContent.menuAction, false, 1943755470);
        new a_2(HomeToolbarContent.skipLabel, false, -533887480);
    }
}
