/*
 * Long-press listener that passes the inner message of a SelectableRoomMessage item to the
 * adapter's stickerFactory callback. Both variants do the same thing.
 */
package app.chat.reward;

import android.view.View;

import diff.DiffItem;
import app.room.message.SelectableRoomMessage;
import chat.ui.MessageListAdapter;
import io.garbebex.valtara.ui.audio.CylaRaEventHandler;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final int variant;

    public final MessageListAdapter adapter;
    public final DiffItem item;

    public ItemLongClickListener(MessageListAdapter messageListAdapter, DiffItem diffItem, int i) {
        this.variant = i;
        this.adapter = messageListAdapter;
        this.item = diffItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.variant) {
            case 0:
                CylaRaEventHandler cylaRaEventHandler = this.adapter.stickerFactory;
                if (cylaRaEventHandler != null) {
                    // The cast requires the item to be a SelectableRoomMessage; other item types
                    // throw ClassCastException.
                    cylaRaEventHandler.invoke(((SelectableRoomMessage) this.item).message);
                }
                // Returns true even when stickerFactory is null, so Android treats the long press
                // as consumed either way.
                return true;
            default:
                CylaRaEventHandler cylaRaEventHandler2 = this.adapter.stickerFactory;
                if (cylaRaEventHandler2 != null) {
                    cylaRaEventHandler2.invoke(((SelectableRoomMessage) this.item).message);
                }
                return true;
        }
    }
}
