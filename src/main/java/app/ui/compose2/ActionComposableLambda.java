/*
 * Wraps one of two screen composables as a two-argument function so it can be invoked later with a
 * composer. The constructor captures a modifier, two chat payloads, a toolbar listener and a
 * callback. invoke forwards all five unchanged to the documents screen when kind is 0, or to the
 * bank screen for any other kind. Both branches cast the first argument to a Compose Composer,
 * require the second to unbox as an Integer, and return kotlin.Unit.
 */
package app.ui.compose2;

import functions.Function2;
import functions.ValueCallback2;
import io.garbebex.profile.ui.bank.BankScreenKt;
import io.garbebex.profile.ui.documents.DocumentContentComposeKt;
import app.ui.layout2.EmptyModifier;
import payload.ChatPayload;
import state.ComposeUtils;
import toolbar.HomeToolbarListener;

public final class ActionComposableLambda implements Function2 {
    // Selects which screen this lambda renders: 0 = documents, anything else = bank.
    public final int kind;
    public final EmptyModifier modifier;
    public final ChatPayload firstPayload;
    public final ChatPayload secondPayload;
    public final HomeToolbarListener toolbarListener;
    public final ValueCallback2 callback;

    public ActionComposableLambda(EmptyModifier emptyModifier, ChatPayload chatPayload, ChatPayload otherChatPayload, HomeToolbarListener homeToolbarListener, ValueCallback2 valueCallback2, int ignored, int kind) {
        this.kind = kind;
        this.modifier = emptyModifier;
        this.firstPayload = chatPayload;
        this.secondPayload = otherChatPayload;
        this.toolbarListener = homeToolbarListener;
        this.callback = valueCallback2;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Both screens receive identical arguments in identical order, so kind changes only which
        // screen is drawn, not the data it gets. A negative or large kind still goes to the bank
        // screen.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                DocumentContentComposeKt.DocumentsScreen(this.modifier, this.firstPayload, this.secondPayload, this.toolbarListener, this.callback, composer, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                BankScreenKt.BankScreen(this.modifier, this.firstPayload, this.secondPayload, this.toolbarListener, this.callback, composer2, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
