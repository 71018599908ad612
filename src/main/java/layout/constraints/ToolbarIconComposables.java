/*
 * Provides three shared composable lambdas, each drawing one toolbar element: kind 0 an up-arrow
 * icon described as go to top, kind 1 the text Search, and any other kind a filled search icon.
 * Invoke reads the Composer and change bits from its two arguments. It draws only when the
 * composer cannot skip and otherwise skips to the end of the group. GoToTopComposables and
 * SearchComposables wrap these singletons.
 */
package layout.constraints;

import VA.q_2;

import androidx.compose.material3.f0_2;
import androidx.compose.material3.y_2;

import io.garbebex.app.R;

import app.messaging.MessagingUtils;

import kB.n;

public final class ToolbarIconComposables implements n {
    public static final ToolbarIconComposables goToTop;
    public static final ToolbarIconComposables label;
    public static final ToolbarIconComposables search;
    public final int kind;

    static {
        // Instances are tied to kinds in this order: goToTop 0, search 1, label 2, so the label
        // instance draws the search icon.
        ToolbarIconComposables toolbarIconComposables = new ToolbarIconComposables(0);
        goToTop = toolbarIconComposables;
        ToolbarIconComposables toolbarIconComposables2 = new ToolbarIconComposables(1);
        search = toolbarIconComposables2;
        ToolbarIconComposables toolbarIconComposables3 = new ToolbarIconComposables(2);
        label = toolbarIconComposables3;
    }

    public ToolbarIconComposables(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                $dirty = ((Number) obj2).intValue();
                // Drawing is skipped only when the low two bits of the change value equal 2 and
                // the composer reports skipping. A value of 2 while skipping skips, 6 behaves the
                // same, and 0 or 3 always draw.
                if (($dirty & 3) != 2 || !$composer.getSkipping()) {
                    // The arrow painter is loaded from a drawable resource through
                    // MessagingUtils.painterResource and given the content description go to top.
                    y_2.a(MessagingUtils.painterResource(R.drawable.ic_baseline_keyboard_arrow_up_24, 0, $composer), "go to top", null, 0L, $composer, 48, 12);
                } else {
                    $composer.skipToGroupEnd();
                }
                return q_2.a;
            case 1:
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj;
                $dirty = ((Number) obj2).intValue();
                if (($dirty & 3) != 2 || !$composer2.getSkipping()) {
                    // The fixed text "Search" is drawn with text alignment 3 (TextAlign.Center).
                    // Every other argument is left at its default.
                    f0_2.b("Search", null, 0L, 0L, null, 0L, null, 3, 0L, 0, false, 0, 0, null, $composer2, 6, 0, 130558);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return q_2.a;
            default:
                androidx.compose.runtime.Composer $composer3 = (androidx.compose.runtime.Composer) obj;
                $dirty = ((Number) obj2).intValue();
                if (($dirty & 3) != 2 || !$composer3.getSkipping()) {
                    // The icon's colour is read from the composer's colour scheme (h_2.a), so it
                    // follows the theme.
                    y_2.b(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, f0.ColorSchemeColors.onSurfaceVariant($composer3.consume(androidx.compose.material3.h_2.a)), $composer3, 48, 4);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return q_2.a;
        }
    }
}
