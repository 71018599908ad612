/*
 * A deferred call to RecordingActionButton. It captures two long values, a mode, a label, a click
 * provider and the caller's changed and default bits. Each invoke redraws the button with those
 * values and the composer it is given.
 */
package app.player.ui;

import app.common.functions.Function2;
import app.common.functions.Provider;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputBarKt;

import state.ComposeUtils;

public final class ChatInputLambda implements Function2 {
    public final long primaryValue;
    public final long secondaryValue;
    public final int mode;
    public final String label;
    public final Provider onClick;
    public final int $$changedBits;
    public final int $$defaultBits;

    public ChatInputLambda(final long primaryValue, final long secondaryValue, final int mode, final String label, final Provider onClick, final int $$changedBits, final int $$defaultBits) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.mode = mode;
        this.label = label;
        this.onClick = onClick;
        this.$$changedBits = $$changedBits;
        this.$$defaultBits = $$defaultBits;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Sets the low bit of the captured changed bits before conversion. For example, 0x30
        // becomes 0x31, and a value that is already odd stays the same.
        int changed = ComposeUtils.updateChangedFlags(this.$$changedBits | 1);
        // The default bits are passed on exactly as they were captured.
        ChatInputBarKt.RecordingActionButton(this.primaryValue, this.secondaryValue, this.mode, this.label, this.onClick, composer, changed, this.$$defaultBits);

        return Unit.INSTANCE;
    }
}
