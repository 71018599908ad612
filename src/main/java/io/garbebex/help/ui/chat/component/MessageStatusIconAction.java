/*
 * Handles a click on a chat message's status icon. When the message has flag 8 set, it launches a
 * coroutine in the given scope that works with hostState; otherwise the click does nothing.
 */
package io.garbebex.help.ui.chat.component;

import androidx.compose.material3.i0_2;

import kotlin.Unit;

import coroutines.CoroutineBuilders;

import functions.Provider;

import internal.LaunchScope;

import app.chat.message.MessageAttribute;

public final class MessageStatusIconAction implements Provider {
    public final i0_2 hostState;
    public final MessageAttribute message;
    public final LaunchScope scope;

    public MessageStatusIconAction(MessageAttribute messageAttribute, LaunchScope coroutineScope, i0_2 hostState) {
        this.message = messageAttribute;
        this.scope = coroutineScope;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke() {
        if (this.message.hasFlag(8)) {
            // invoke returns at once; the launched work runs separately in the given scope.
            CoroutineBuilders.launch(this.scope, null, null, new ChatMessageContentKt$MessageStatusIcon$2$1$1$1(this.hostState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
