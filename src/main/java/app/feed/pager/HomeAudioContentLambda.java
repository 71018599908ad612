package app.feed.pager;

import VA.f_2;

import androidx.compose.runtime.Composer;

import io.garbebex.valtara.ui.home.community.HomeAudioFragment;
import io.home.widgets.toolbar.compose.ToolbarComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;
import toolbar.HomeToolbarListener;

// Compose content of HomeAudioFragment: kind 0 draws the toolbar, any other kind wraps kind 0 in the theme.
public final class HomeAudioContentLambda implements Function2 {
    public final int kind;
    public final HomeAudioFragment fragment;

    public HomeAudioContentLambda(HomeAudioFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the int argument equal 2 (for example 6 & 3 = 2) and
                // composer.getSkipping() is true, only composer.skipToGroupEnd() runs and no toolbar is built.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ToolbarComposeKt.HomeToolbarView(null, 0L, fragment.getViewModel().buildVersionFlow,
                            (HomeToolbarListener) ((f_2) fragment.categoryLazy).getValue(), null, null, composer, 512);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The inner content is kind 0, so wrapping stops after one level and both
                    // levels share the same fragment.
                    AppThemeKt.AppTheme(false, false, s0.e_2.b(-708206322, new HomeAudioContentLambda(fragment, 0), composer),
                            composer, 3072, 7);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
