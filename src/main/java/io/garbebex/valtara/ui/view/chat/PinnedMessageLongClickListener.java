/*
 * Long-press handler for a pinned message. It marks the message selected and replaces the view's
 * running selection job with a new SelectMessageTask coroutine. Then, if the message reads as
 * selected, it opens the message action popup, with visibility rules built from the current
 * participant's role and permissions; otherwise it dismisses the popup. The long click is always
 * consumed.
 */
package io.garbebex.valtara.ui.view.chat;

import coroutines.CoroutineBuilders;

import android.view.View;

import app.audio.focus.ChatPermissionsKtKt;

import app.chat.popup.VisibilityRules;

import app.databinding3.ProfileBaseBinding;

import app.valtara.state2.ValtaRaState;

import app.room.message.RoomMessage;
import app.room.message.SelectableRoomMessage;

import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.domain.entity.RoomMemberRole;

import functions.Provider;

import kotlinx.coroutines.Job;

public final class PinnedMessageLongClickListener implements View.OnLongClickListener {
    public final PinnedMessageView pinnedMessageView;
    public final SelectableRoomMessage selection;
    public final ProfileBaseBinding messageItem;
    public final ValtaRaState messageData;

    public PinnedMessageLongClickListener(PinnedMessageView pinnedMessageView, SelectableRoomMessage selectableRoomMessage, ProfileBaseBinding profileBaseBinding, ValtaRaState valtaRaState) {
        this.pinnedMessageView = pinnedMessageView;
        this.selection = selectableRoomMessage;
        this.messageItem = profileBaseBinding;
        this.messageData = valtaRaState;
    }

    @Override
    public final boolean onLongClick(View it) {
        int i = PinnedMessageView.defaultValue;
        PinnedMessageView pinnedMessageView = this.pinnedMessageView;
        pinnedMessageView.getClass();
        SelectableRoomMessage selectableRoomMessage = this.selection;
        selectableRoomMessage.setSelected(true);
        // Cancelling the earlier selection task lets a new long press replace it; the new job is
        // stored right after, for the next press to cancel.
        Job previousJob = pinnedMessageView.getJob();
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        ValtaRaState valtaRaState = this.messageData;
        SelectMessageTask selectMessage = new SelectMessageTask(selectableRoomMessage, pinnedMessageView, this.messageItem, valtaRaState);
        pinnedMessageView.setJob(CoroutineBuilders.launch(pinnedMessageView.getScope(), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> selectMessage.invokeSuspend(c$), 3));
        if (selectableRoomMessage.getSelected()) {
            if (valtaRaState != null) {
                // No popup appears when the provider, the participant it returns or commentsRules
                // is null.
                kotlin.jvm.functions.Function0 provider = valtaRaState.uiEvent;
                if (provider != null) {
                    ChatParticipant chatParticipant = (ChatParticipant) provider.invoke();
                    if (chatParticipant != null && pinnedMessageView.commentsRules != null) {
                        PinnedMessageView pinnedMessageView2 = pinnedMessageView;
                        RoomMessage message;
                        // Enum compareTo follows declaration order, so the first rule holds for
                        // Moderator and every role declared after it; the other two come from the
                        // permission helpers for this participant and message.
                        VisibilityRules visibilityRules = new VisibilityRules(chatParticipant.getRole().compareTo(RoomMemberRole.Moderator) >= 0, ChatPermissionsKtKt.canModerateMessage(chatParticipant, message = selectableRoomMessage.message), ChatPermissionsKtKt.canDeleteMessage(chatParticipant, message));
                        PinnedMessageActions action = new PinnedMessageActions(valtaRaState, selectableRoomMessage);
                        pinnedMessageView2.getMessageHelper().show(pinnedMessageView2, true, visibilityRules, 0.0f, action);
                    }
                }
            }
        } else {
            pinnedMessageView.getMessageHelper().dismiss();
        }
        // Returning true consumes the long click, so the view does not also handle it as a regular
        // click.
        return true;
    }
}
