/*
 * Replays one of three text composables with a captured String when called with a Composer and an
 * Integer. Selector 0 calls DocumentErrorMessage, 1 calls showHeaderText, and any other value
 * calls SubjectField. Each branch passes the constant 1 to updateChangedFlags and returns
 * Unit.INSTANCE.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import app.ui.util.UiHelpers;

import kotlin.Unit;

import functions.Function2;

import io.garbebex.help.ui.ticket.raise.RaiseTicketScreenKt;
import io.garbebex.profile.ui.documents.DocumentContentComposeKt;

import state.ComposeUtils;

public final class TextDispatchLambda implements Function2 {
    public final int selector;
    public final String text;

    /**
     * Stores the String and takes the selector from i2. No flag field exists, so invoke works from
     * a constant.
     */
    public TextDispatchLambda(String str, int i, int i2) {
            this.selector = i2;

            this.text = str;
        }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws NullPointerException when unboxed, and the Integer's value
        // never reaches the callee.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // With no stored flag word, every branch derives the same flag value from the
                // constant 1.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
                DocumentContentComposeKt.DocumentErrorMessage(this.text, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(1);
                UiHelpers.showHeaderText(this.text, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            // Covers 2 and any other value outside 0 and 1.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = ComposeUtils.updateChangedFlags(1);
                RaiseTicketScreenKt.SubjectField(this.text, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
