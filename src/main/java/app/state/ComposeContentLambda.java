/*
 * Two-argument lambda that runs one of three composable calls, chosen by $r8$classId and fed by
 * the stored key, $tag and content. Variant 0 sends a String tag and AppCheckState content to
 * ActionRouter.dispatchAction. Variant 1 sends a TextStyle tag and a_2 content to
 * UiHelpers.ProvideTextStyle. Any other id sends a PdfFile tag and Modifier2 content to a_2.d.
 * Each call gets flags from ComposeUtils.computeChangedFlags and returns q_2.a.
 */
package app.state;

import VA.q_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.a_2;

import app.pdf.PdfFile;
import app.routing.ActionRouter;
import app.status.AppCheckState;
import androidx.compose.ui.text.TextStyle;
import app.ui.layout2.Modifier2;
import app.ui.support2.UiHelpers;

import kB.n;

import state.ComposeUtils;

public final class ComposeContentLambda implements n {
    public final int $r8$classId;
    public final Object $tag;
    public final Object content;
    public final long key;

    // Always builds the text-style variant; the trailing int is not used.
    public ComposeContentLambda(long key, TextStyle buttonTextStyle, a_2 content, int flags) {
        this.$r8$classId = 1;
        this.key = key;
        this.$tag = buttonTextStyle;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // The casts below must match what the constructor stored for the chosen id, or a
        // ClassCastException is thrown.
        switch (this.$r8$classId) {
            case 0:
                // The Integer cast and getClass call that follow throw if changed is null or not
                // an Integer.
                Composer composer = (Composer) composerObject;
                ((Integer) changed).getClass();
                ActionRouter.dispatchAction((String) this.$tag, this.key, (AppCheckState) this.content, composer, ComposeUtils.computeChangedFlags(1));
                return q_2.a;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changed).getClass();
                UiHelpers.ProvideTextStyle(this.key, (TextStyle) this.$tag, (a_2) this.content, composer2, ComposeUtils.computeChangedFlags(385));
                return q_2.a;
            default:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changed).getClass();
                com.acutecoder.pdfviewer.compose.ui.a_2.d((PdfFile) this.$tag, this.key, (Modifier2) this.content, composer3, ComposeUtils.computeChangedFlags(393));
                return q_2.a;
        }
    }

    /**
     * The id passed here selects the branch in invoke, and flags is not stored.
     */
    public ComposeContentLambda(Object tag, long key, Object content, int flags, int classId) {
        this.$r8$classId = classId;
        this.$tag = tag;
        this.key = key;
        this.content = content;
    }
}
