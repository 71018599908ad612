/*
 * Two Compose lambdas in one class, chosen by id. Any id other than 0 wraps content in AppTheme,
 * and that content is a new id-0 instance that draws HomeToolbarView with the fragment's
 * filterConfig and its lazily resolved toolbar listener. Both branches cast their arguments to a
 * Composer and an int of change flags.
 */
package calvonix;

import VA.Lazy;
import kotlin.Unit;

import io.garbebex.valtara.ui.home.oto.HomeSelveRenFragment;

import io.home.widgets.toolbar.compose.ToolbarComposeKt;

import kB.Function2;

import theme.AppThemeKt;

import toolbar.HomeToolbarListener;

public final class SelveRenComposable implements Function2 {
    public final int $id;
    public final HomeSelveRenFragment fragment;

    public SelveRenComposable(HomeSelveRenFragment fragment, int i) {
        this.$id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skip recomposition when nothing changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HomeSelveRenFragment fragment = this.fragment;
                    // filterConfig and the toolbar listener are read from the fragment on each
                    // composition, so the view always gets their current values.
                    ToolbarComposeKt.HomeToolbarView(null, 0L, fragment.getViewModel().filterConfig,
                            (HomeToolbarListener) ((Lazy) fragment.toolbarListener).getValue(), null, null, composer, 512);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // With flags 2 (binary 10) and a composer that can skip, the group is skipped;
                // flags 0, 1 or 3 always compose.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The inner content is a fresh id-0 instance on the same fragment, so this
                    // themed branch always ends in the toolbar branch.
                    AppThemeKt.AppTheme(false, false, s0.e_2.b(1826640239, new SelveRenComposable(this.fragment, 0), composer), composer, 3072, 7);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
