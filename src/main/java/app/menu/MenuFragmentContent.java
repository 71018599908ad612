package app.menu;

import VA.q_2;

import io.home.widgets.toolbar.compose.ToolbarComposeKt;
import io.menu.internal.ui.menu.MenuFragment;

import kB.n;

import callbacks.HomeToolbarListener;

/**
 * Kind 0 draws the home toolbar. Any other kind passes a new kind-0 instance, built from the same
 * fragment, to AppTheme.
 */
public final class MenuFragmentContent implements n {
    public final MenuFragment fragment;
    public final int kind;

    public MenuFragmentContent(MenuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                // When the low two bits of the second argument equal 2 and composer2.getSkipping() holds,
                // only K() is called and the toolbar is not drawn.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The permissionChecker field must be a kotlin.Lazy whose value is a
                    // HomeToolbarListener. Otherwise this cast throws ClassCastException.
                    ToolbarComposeKt.HomeToolbarView(null, 0L, this.fragment.getViewModel().toolbarState, (HomeToolbarListener) ((kotlin.Lazy) this.fragment.permissionChecker).getValue(), null, null, composer2, 512, 51);
                }
                return q_2.a;
            default:
                composer2 = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // wraps the kind 0 toolbar content
                    theme.ThemeKt.AppTheme(false, false, s0.e_2.b(2071767352, new MenuFragmentContent(this.fragment, 0), composer2), composer2, 3072, 7);
                }
                return q_2.a;
        }
    }
}
