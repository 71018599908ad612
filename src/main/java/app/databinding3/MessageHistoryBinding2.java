/*
 * Shows a count text from a LiveRoomMessagesViewModel in the emptyText view. The view model's
 * count LiveData is registered in slot 0. A change report for that slot sets bit 1, and
 * invalidateAll sets bit 4. executeBindings takes and clears the flags under the lock, then reads
 * the current text and writes it to emptyText whenever any of the low three bits was set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.common.viewmodel.EventLiveData;
import io.garbebex.valtara.ui.video.messages.history.LiveRoomMessagesViewModel;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import app.binding.TextBindings;

public final class MessageHistoryBinding2 extends MessageHistoryBinding
{


    public static final SparseIntArray viewIndexMap = new SparseIntArray();


    static
    {
        viewIndexMap.put(2131365099, 2);
        viewIndexMap.put(2131364612, 3);
        viewIndexMap.put(2131365074, 4);
        viewIndexMap.put(2131364633, 5);
    }

    /**
     * Bit 1 means the count LiveData changed and bit 4 means a full rebind; mask 7 in
     * executeBindings covers both.
     */
    public long dirtyFlags;

    public MessageHistoryBinding2(DataBindingComponent bindingComponent, View root, RelativeLayout container, FadingEdgeRecyclerView messageList, TextView emptyText, View bottomSheet)
    {
        super(bindingComponent, root, container, messageList, emptyText, bottomSheet);
    }


    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean q(int variableId, int fieldId, Object var)
    {
        // Only variable 0 with field 0 is accepted, which is the slot the count LiveData is
        // registered in; any other pair is declined with false and leaves the flags untouched.
        switch (variableId)
        {
            case 0:
            if (fieldId == 0)
            {
                synchronized (this)
                {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The field is read once, outside the lock. With a null view model the LiveData and the
        // text stay null, so emptyText is set to null.
        LiveRoomMessagesViewModel historyAdapter = this.historyAdapter;
        long changed = flags & 7L;
        String mainData = null;
        if (changed != 0L)
        {
            EventLiveData observer = historyAdapter != null ? historyAdapter.getCountText() : null;
            // Registering on every pass keeps slot 0 pointed at whatever LiveData the current view
            // model returns.
            updateLiveDataRegistration(0, observer);
            if (observer != null)
            {
                mainData = (String) observer.d();
            }
        }
        if (changed != 0L)
        {
            TextBindings.setText(emptyText, mainData);
        }
    }

};
