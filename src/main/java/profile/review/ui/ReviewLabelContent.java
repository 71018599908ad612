/*
 * Composable body that shows one label for a ProfileReview, chosen by kind. Kind 0 picks one of
 * two strings by isPinned, and any other kind picks one of two by isHiddenReview. Both branches
 * pass the resolved string to f0_2.b with the same modifier, alignment and style, and both return
 * the same shared unit value.
 */
package profile.review.ui;

import androidx.compose.foundation.layout.w;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.k0_2;
import androidx.compose.runtime.Composer;

import app.ui.layout2.EmptyModifier;
import app.ui.util.UiHelpers;

import history.HistoryItemRenderer;

import io.profile.domain.entity.ProfileReview;

import text.style.TextAlignment;

import androidx.compose.ui.text.TextStyle;

public final class ReviewLabelContent implements kB.n {
    /**
     * 0 makes isPinned decide the label; every other value makes isHiddenReview decide.
     */
    public final int kind;
    public final ProfileReview review;

    public ReviewLabelContent(ProfileReview profileReview, int kind) {
        this.kind = kind;
        this.review = profileReview;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int i = this.kind;
        VA.q_2 unit = VA.q_2.a;
        ProfileReview profileReview = this.review;
        switch (i) {
            case 0:
                composer = (Composer) obj;
                // Skips when the flags' low two bits equal 2 and skipping is allowed, so the label
                // is not re-resolved when nothing changed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A pinned review takes the first string id and an unpinned one the second,
                    // resolved against the current composer.
                    String label = UiHelpers.stringResource(profileReview.isPinned() ? 2132018926 : 2132018922, composer);
                    // The style comes from field j of the value the composer supplies for k0_2.a,
                    // adjusted by HistoryItemRenderer.applyStyle.
                    TextStyle style = HistoryItemRenderer.applyStyle(((f0.p0_2) composer.consume(k0_2.a)).j);

                    // Apart from the label, style and composer, only the modifier,
                    // TextAlignment(3) and the trailing flags carry values; every other argument
                    // is left at zero, false or null.
                    f0_2.b(label, w.d(EmptyModifier.instance, 1.0f), 0L, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 65020);
                }
                break;
            default: {
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A hidden review takes the first string id and a visible one the second; the
                    // rendering call below is the same as in kind 0.
                    String label = UiHelpers.stringResource(profileReview.isHiddenReview() ? 2132018925 : 2132018919, composer);
                    TextStyle style = HistoryItemRenderer.applyStyle(((f0.p0_2) composer.consume(k0_2.a)).j);

                    f0_2.b(label, w.d(EmptyModifier.instance, 1.0f), 0L, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 65020);
                }
                break;

            }
        }  return unit;

    }
}
