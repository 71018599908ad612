/*
 * Supplies the Compose content for the bank details activity in two modes. Any mode other than 0
 * wraps the screen in AppTheme, passing a new mode-0 instance as the themed content. Mode 0 turns
 * the view model's details and update-status flows into State and renders BankScreen with them,
 * the toolbar listener and a remembered update handler. Both modes skip their work when the low
 * bits of the flags and the composer allow it.
 */
package app.profile.bank;

import androidx.compose.runtime.Composer;

import state.ChatPayload;

import kotlin.Lazy;
import kotlin.Unit;

import functions.Function2;
import functions.ValueCallback2;

import io.garbebex.profile.ui.bank.BankDetailsActivity;
import io.garbebex.profile.ui.bank.BankDetailsUpdateHandler;
import io.garbebex.profile.ui.bank.BankScreenKt;
import io.garbebex.profile.ui.bank.BankDetailsViewModel;

import lambdas.ComposableLambdas;

import androidx.compose.runtime.State;
import state.ComposerCache;

import theme.ThemeKt;

import callbacks.HomeToolbarListener;

public final class BankDetailsComposeContent implements Function2 {
    public final int mode;
    public final BankDetailsActivity activity;

    public BankDetailsComposeContent(BankDetailsActivity bankDetailsActivity, int i) {
        this.mode = i;
        this.activity = bankDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        BankDetailsActivity bankDetailsActivity = this.activity;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip when the composer reports nothing changed.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    BankDetailsViewModel bankViewModel = bankDetailsActivity.getViewModel();
                    // Both flows become Compose State here; reading getValue during composition
                    // makes later emissions recompose this content.
                    State uiState = androidx.lifecycle.compose.a_2.c(bankViewModel.getDetailsState(), composer);
                    State events = androidx.lifecycle.compose.a_2.c(bankViewModel.getUpdateStatus(), composer);
                    ChatPayload chatPayload = (ChatPayload) uiState.getValue();
                    ChatPayload chatPayload2 = (ChatPayload) events.getValue();
                    HomeToolbarListener homeToolbarListener = (HomeToolbarListener) bankDetailsActivity.getDependency().getValue();
                    // The replace group gives the remembered handler a fixed slot at this call
                    // site, which keeps remember lookups aligned across recompositions.
                    composer.startReplaceGroup(167133533);
                    boolean changed = composer.changedInstance(bankDetailsActivity);
                    Object remembered = composer.rememberedValue();
                    // A new BankDetailsUpdateHandler is built only when the slot is empty (first
                    // composition) or the activity instance changed; otherwise the stored one is
                    // reused, so BankScreen receives the same callback object each time.
                    if (changed || remembered == ComposerCache.EMPTY) {
                        remembered = new BankDetailsUpdateHandler(bankDetailsActivity);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 updateHandler = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    BankScreenKt.BankScreen(null, chatPayload, chatPayload2, homeToolbarListener, (kotlin.jvm.functions.Function1) updateHandler, composer, 0, 1);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                // The skip test reads the low two bits of the flags. For example, 6 & 3 = 2 allows
                // skipping when composer.getSkipping() is true, while 7 & 3 = 3 always redraws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The content lambda gets a fixed key and a fresh mode-0 instance, which
                    // performs its own skip check when AppTheme invokes it.
                    ThemeKt.AppTheme(false, false, ComposableLambdas.create(-638069609, new BankDetailsComposeContent(bankDetailsActivity, 0), composer2), composer2, 3072, 7);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
