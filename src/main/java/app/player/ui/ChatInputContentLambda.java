/*
 * A deferred call that draws ChatMessageInput. The constructor captures a modifier, a
 * ComposeCallbacks, a ChatInputListener and six action providers. Each invoke passes them on
 * unchanged together with the composer it receives, so repeated calls draw with the same
 * arguments.
 */
package app.player.ui;

import kotlin.Unit;
import app.common.functions.Function2;
import app.common.functions.Provider;
import app.compose.ui.ComposeModifier;

import androidx.compose.runtime.Composer;

import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputBarKt;

import state.ComposeUtils;

public final class ChatInputContentLambda implements Function2 {

    public final ComposeModifier modifier;

    public final ComposeCallbacks callbacks;

    public final ChatInputListener listener;

    public final Provider firstAction;

    public final Provider secondAction;

    public final Provider thirdAction;

    public final Provider fourthAction;

    public final Provider fifthAction;

    public final Provider sixthAction;

    public ChatInputContentLambda(final ComposeModifier modifier, final ComposeCallbacks callbacks, final ChatInputListener listener, final Provider firstAction, final Provider secondAction, final Provider thirdAction, final Provider fourthAction, final Provider fifthAction, final Provider sixthAction, final int changed) {
        this.modifier = modifier;
        this.callbacks = callbacks;
        this.listener = listener;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Casts the first argument to Composer; any other type throws ClassCastException.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The flags come from the fixed value 1, not from changedArg, so every call passes the
        // same flags.
        final int changed = ComposeUtils.updateChangedFlags(1);

        // The actions go in the order they were captured, first through sixth. Reordering the
        // constructor arguments would hand the wrong provider to each slot without a compile
        // error, since all six share one type.
        ChatInputBarKt.ChatMessageInput(this.modifier, this.callbacks, this.listener, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, composer, changed);

        return Unit.INSTANCE;
    }
}
