/*
 * Holds the views of a message history panel: a root layout, a fading-edge list, an empty-state
 * text and a divider. The constructor stores the views, and historyAdapter stays unset.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.video.messages.history.LiveRoomMessagesViewModel;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;

public abstract class MessageHistoryBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextView emptyText;
    public final FadingEdgeRecyclerView messageList;
    public final View divider;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public LiveRoomMessagesViewModel historyAdapter;

    public MessageHistoryBinding(final DataBindingComponent _bindingComponent, final View _root,
            final RelativeLayout rootLayout, final FadingEdgeRecyclerView messageList,
            final TextView emptyText, final View divider) {
        super(1, _root, _bindingComponent);
        // The constructor takes messageList before emptyText, the reverse of the field order.
        this.rootLayout = rootLayout;
        this.messageList = messageList;
        this.emptyText = emptyText;
        this.divider = divider;
    }
}
