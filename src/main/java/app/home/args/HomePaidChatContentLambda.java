/*
 * Supplies two composable bodies for HomePaidChatFragment as a Function2 of (composer, changed
 * flags). Variant 0 draws the home toolbar from the chat view model's filter configuration. Any
 * other variant renders AppTheme around content built from a new variant-0 instance for the same
 * fragment. Both branches call skipToGroupEnd instead of drawing when the skip check below passes.
 */
package app.home.args;

import theme.ThemeKt;
import callbacks.HomeToolbarListener;

import io.garbebex.valtara.ui.home.dm.HomePaidChatFragment;
import io.home.widgets.toolbar.compose.ToolbarComposeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomePaidChatContentLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 is the toolbar body, any other value is the themed wrapper.
     */
    public final int variant;
    public final HomePaidChatFragment fragment;

    public HomePaidChatContentLambda(HomePaidChatFragment homePaidChatFragment, int variant) {
        this.variant = variant;
        this.fragment = homePaidChatFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // The body is skipped only when the low two bits of changed equal 2 and
                // composer.getSkipping() is true. For example, changed 6 gives 6 & 3 = 2.
                if (((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping())) {
                    HomePaidChatFragment homePaidChatFragment = this.fragment;
                    // The listener is read from analyticsLazy each time this body runs.
                    // Lazy.getValue creates it on the first read and returns that same object
                    // afterwards.
                    ToolbarComposeKt.HomeToolbarView(null, 0L, homePaidChatFragment.getChatViewModel().filterConfig, (HomeToolbarListener) ((Lazy) homePaidChatFragment.analyticsLazy).getValue(), null, null, composer, 512, 51);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                if (((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping())) {
                    // The inner instance always gets variant 0, so the wrapper never nests another
                    // wrapper.
                    ThemeKt.AppTheme(false, false, s0.e_2.b(1078583996, new HomePaidChatContentLambda(this.fragment, 0), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
