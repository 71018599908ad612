/*
 * Handles taps on a reward message row. The adapter, holder and item are fixed when the listener
 * is built and are read again on each click, so the listener always forwards the same item. The
 * variant field is stored but does not change the outcome.
 */
package app.chat.reward;

import android.view.View;

import app.audio2.CylaRaActions;
import diff.DiffItem;
import app.room.message.SelectableRoomMessage;
import chat.ui.BaseMessageViewHolder;
import chat.ui.MessageListAdapter;

/**
 * Both variants do the same thing. They turn the item into a participant with buildParticipant and
 * pass it to systemMessageFactory. Nothing happens when that is null.
 */
public final class ItemActionClickListener implements View.OnClickListener {

    public final int variant;

    public final MessageListAdapter adapter;
    public final RewardMessageViewHolder holder;
    public final DiffItem item;

    public ItemActionClickListener(MessageListAdapter messageListAdapter, RewardMessageViewHolder rewardMessageViewHolder, DiffItem diffItem, int i) {
        this.variant = i;
        this.adapter = messageListAdapter;
        this.holder = rewardMessageViewHolder;
        this.item = diffItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CylaRaActions cylaRaActions = this.adapter.systemMessageFactory;
                if (cylaRaActions != null) {
                    // The result is discarded. The call only throws NullPointerException when
                    // holder is null, which stops the click before anything is sent.
                    this.holder.getClass();
                    // buildParticipant is static, so the holder is not passed in. The cast throws
                    // ClassCastException for any DiffItem that is not a SelectableRoomMessage.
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
