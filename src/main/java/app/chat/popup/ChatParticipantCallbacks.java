/*
 * Callbacks a chat message view uses to reach its host: it asks the host for the current
 * participant and reports member selection, message actions, deletion, pinning, replies, long
 * clicks, id changes and retry requests.
 */
package app.chat.popup;

import android.view.View;

import app.room.asset2.GiftRequest;
import app.room.message.RoomMessage;

import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.valtara.domain.entity.RoomMember;

public interface ChatParticipantCallbacks {
    ChatParticipant getParticipant();

    void onMemberSelected(RoomMember roomMember);

    void onMessageAction(GiftRequest giftRequest);

    void onMessageDeleted(RoomMessage roomMessage);

    void onMessageIdChanged(String str);

    void onMessageLongClick(View view, RoomMessage roomMessage);

    void onMessagePinned(RoomMessage roomMessage);

    void onReplyTo(RoomMessage roomMessage);

    void onRetry();
}
