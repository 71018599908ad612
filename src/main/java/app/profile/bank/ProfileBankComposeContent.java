/*
 * Calls one of four composables that each take a modifier and a string, using the stored values.
 * Mode 0 shows the bank error message, 1 themed text, 2 an image loaded from the string as a URL,
 * and any other value a history status line. Every branch passes changedFlags(1) as its flags.
 */
package app.profile.bank;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import functions.Function2;

import app.ui.compose5.HistoryComposables;

import io.garbebex.profile.ui.bank.BankScreenKt;

import app.ui.layout2.EmptyModifier;

import state.ComposeUtils;

import app.ui.util2.UiHelpers;

public final class ProfileBankComposeContent implements Function2 {
    public final int mode;
    public final String label;
    public final EmptyModifier stateHolder;

    /**
     * The mode comes from the last argument.
     */
    public ProfileBankComposeContent(EmptyModifier emptyModifier, String str, int i, int i2) {
        this.mode = i2;
        this.stateHolder = emptyModifier;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.mode;
        String str = this.label;
        EmptyModifier holder = this.stateHolder;
        switch (i) {
            case 0:
                int flags = ComposeUtils.changedFlags(1);
                BankScreenKt.ErrorMessage(holder, str, composer, flags);
                break;
            case 1:
                int flags2 = ComposeUtils.changedFlags(1);
                UiHelpers.ThemedText(holder, str, composer, flags2);
                break;
            case 2:
                int flags3 = ComposeUtils.changedFlags(1);
                UiHelpers.UrlImage(holder, str, composer, flags3);
                break;
            default:
                int flags4 = ComposeUtils.changedFlags(1);
                HistoryComposables.StatusLine(holder, str, composer, flags4);
                break;
        }
        return Unit.INSTANCE;
    }
}
