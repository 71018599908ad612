package app.ui.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.a_2;

import app.ui.support2.UiHelpers;

/**
 * Composable lambda with two modes:
 * - mode 0 — renders the optional primary content, then the secondary content.
 * - other modes — renders a mode-0 instance inside [UiHelpers#GradientOverlay].
 */
public final class SwitchableContent implements kB.n {
    public final int mode;
    public final a_2 primaryContent;
    public final a_2 secondaryContent;

    public SwitchableContent(a_2 primaryContent,
            a_2 secondaryContent, int mode0) {
        this.mode = mode0;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only mode 0 draws directly. Any other mode wraps a new mode-0 instance, so nesting stops
        // after one level.
        if (mode == 0) {
            invokeOptional((Composer) obj, ((Number) obj2).intValue());
        } else {
            invokeTwoSlot((Composer) obj, ((Number) obj2).intValue());
        }
        return VA.q_2.a;
    }

    /**
     * Renders the primary content if present, then always the secondary content.
     */
    private void invokeOptional(Composer composer, int flags) {
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Q(699397393) and p(false) enclose only the primary call, so both run even when primary
        // is null.
        composer.startReplaceGroup(699397393);
        a_2 primary = primaryContent;
        if (primary != null) {
            primary.invoke(composer, 0);
        }
        composer.endReplaceGroup();
        // Invoked without a null check, so secondaryContent must be non-null.
        secondaryContent.invoke(composer, 0);
    }

    /**
     * Renders a mode-0 instance of this lambda inside a padded overlay.
     */
    private void invokeTwoSlot(Composer composer, int flags) {
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        a_2 outerLambda = new a_2(
            new SwitchableContent(primaryContent, secondaryContent, 0), true, 32271394);
        // 6 | 432 is 438; 8 and 12 are the two paddings.
        UiHelpers.GradientOverlay(8, 12, outerLambda, composer, 6 | 432);
    }
}
