/*
 * Handles option taps on a message row. It holds the adapter, a MessageViewHolder and the row's
 * item, all fixed at construction and read again on each click. The stored variant has no effect
 * on the result, so instances built with different variants are interchangeable.
 */
package app.chat.reward;

import android.view.View;

import app.audio2.CylaRaActions;
import diff.DiffItem;
import app.room.message.SelectableRoomMessage;
import chat.ui.BaseMessageViewHolder;
import chat.ui.MessageListAdapter;

/**
 * Variant 0 and every other value behave the same. The item becomes a participant via
 * buildParticipant, and it is sent only when systemMessageFactory is set.
 */
public final class ItemOptionClickListener implements View.OnClickListener {

    public final int variant;

    public final MessageListAdapter adapter;
    public final MessageViewHolder holder;
    public final DiffItem item;

    public ItemOptionClickListener(MessageListAdapter messageListAdapter, MessageViewHolder messageViewHolder, DiffItem diffItem, int i) {
        this.variant = i;
        this.adapter = messageListAdapter;
        this.holder = messageViewHolder;
        this.item = diffItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CylaRaActions cylaRaActions = this.adapter.systemMessageFactory;
                if (cylaRaActions != null) {
                    // The return value is unused. The call only throws NullPointerException if
                    // holder is null, so the invoke below is skipped in that case.
                    this.holder.getClass();
                    // The static buildParticipant does not use the holder. A DiffItem that is not
                    // a SelectableRoomMessage fails the cast with ClassCastException.
                    cylaRaActions.invoke(BaseMessageViewHolder.buildParticipant((SelectableRoomMessage) this.item));
                    break;
                }
                break;
            default:
                CylaRaActions cylaRaActions2 = this.adapter.systemMessageFactory;
                if (cylaRaActions2 != null) {
                    this.holder.getClass();
                    cylaRaActions2.invoke(BaseMessageViewHolder.buildParticipant((SelectableRoomMessage) this.item));
                    break;
                }
                break;
        }
    }
}
