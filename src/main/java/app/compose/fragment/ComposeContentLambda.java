/*
 * Compose content callback whose behaviour depends on kind. Kind 0 renders the host fragment's
 * content directly. Any other kind wraps a new kind-0 instance for the same fragment inside
 * AppTheme, so the themed path ends up calling renderContent. Both paths skip their group when the
 * changed flags report no change and the composer allows skipping.
 */
package app.compose.fragment;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s0.e_2;

import theme.ThemeKt;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final ComposeBaseFragment host;

    public ComposeContentLambda(ComposeBaseFragment composeBaseFragment, int i) {
        this.kind = i;
        this.host = composeBaseFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit result;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits of the changed flags are tested; the value 2 together with
                // a skipping composer means the content need not be redrawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.host.renderContent(composer);
                }
                result = Unit.INSTANCE;
                return result;
            default:
                Composer outerComposer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && outerComposer.getSkipping()) {
                    outerComposer.skipToGroupEnd();
                } else {
                    // Wrap the fragment content in the app theme
                    ComposeBaseFragment fragment = this.host;
                    // The inner kind-0 lambda is passed through e_2.b under a fixed key, and the
                    // other arguments are passed to AppTheme as they stand.
                    ThemeKt.AppTheme(false, false, e_2.b(738916528, new ComposeContentLambda(fragment, 0), outerComposer), outerComposer, 3072, 7);
                }
                result = Unit.INSTANCE;
                return result;
        }
    }
}
