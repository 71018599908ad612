/*
 * View holder whose bind ignores both the item and the adapter, so the view stays exactly as it
 * was passed in.
 */
package app.chat.reward;

import android.view.View;

import diff.DiffItem;
import chat.ui.BaseMessageViewHolder;
import chat.ui.MessageListAdapter;

public final class ItemViewHolder extends BaseMessageViewHolder {
    @Override
    public final void bind(DiffItem item, MessageListAdapter adapter) {
    }

    public ItemViewHolder(View view) {
        super(view);
    }
}
