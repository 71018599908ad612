/*
 * Turns a tap on a gift message into a GiftRequest and hands it to one of two callbacks on the
 * adapter. The request is built from the message header's id plus the asset and options of the
 * gift body. The variant picks the callback: 0 uses audioMessageFactory, and any other value uses
 * audioPlayerFactory. If the chosen callback is null, the tap does nothing.
 */
package app.chat.reward;

import android.view.View;

import app.audio2.CylaRaActions;
import app.room.asset2.GiftRequest;
import app.room.message.Gift;
import app.room.message.RoomMessage;
import chat.ui.MessageListAdapter;
import io.garbebex.valtara.ui.audio.CylaRaEventHandler;

public final class ActionClickListener implements View.OnClickListener {

    public final int variant;

    public final MessageListAdapter adapter;
    public final RoomMessage message;

    public ActionClickListener(MessageListAdapter messageListAdapter, RoomMessage roomMessage, int i) {
        this.variant = i;
        this.adapter = messageListAdapter;
        this.message = roomMessage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CylaRaActions cylaRaActions = this.adapter.audioMessageFactory;
                if (cylaRaActions != null) {
                    RoomMessage roomMessage = this.message;
                    // The cast assumes the body is a Gift; any other body type throws
                    // ClassCastException here.
                    Gift gift = (Gift) roomMessage.getBody();
                    cylaRaActions.invoke(new GiftRequest(roomMessage.getHeader().getId(), gift.getAsset(), gift.getOptions()));
                    break;
                }
                break;
            // Reached for every variant other than 0, so negative values also land here.
            default:
                CylaRaEventHandler cylaRaEventHandler = this.adapter.audioPlayerFactory;
                if (cylaRaEventHandler != null) {
                    RoomMessage roomMessage = this.message;
                    Gift gift = (Gift) roomMessage.getBody();
                    cylaRaEventHandler.invoke(new GiftRequest(roomMessage.getHeader().getId(), gift.getAsset(), gift.getOptions()));
                    break;
                }
                break;
        }
    }
}
