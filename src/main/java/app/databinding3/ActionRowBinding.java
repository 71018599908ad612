/*
 * Binding for a game-section row that wires three click targets to ItemClickAdapter instances and
 * sends every click, whatever its id, into the inherited listener field. The constructor casts the
 * view array into the superclass fields and creates the adapters. n then sets bit 0x2 and calls s,
 * and f takes and clears the flags under the lock and attaches the adapters if 0x2 is set. q
 * handles no change notifications.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.common.ui.views.background.GarbebexConstraintLayout;

public final class ActionRowBinding extends GameSectionBinding implements ItemClickListener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's final call to n replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ItemClickAdapter onRowClick;
    public final ItemClickAdapter onActionClick;
    public final ItemClickAdapter onHeaderClick;

    static {
        sViewsWithIds.put(2131365099, 4);
        sViewsWithIds.put(2131364530, 5);
        sViewsWithIds.put(2131364525, 6);
        sViewsWithIds.put(2131363035, 7);
        sViewsWithIds.put(2131363039, 8);
        sViewsWithIds.put(2131363037, 9);
    }

    public ActionRowBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.p(view, 10, null, sViewsWithIds));
    }

    private ActionRowBinding(View view, Object[] bindings) {
        // Each slot is cast to the type its superclass parameter expects, so a layout whose view
        // at a slot has another type fails here with ClassCastException.
        super(null, view, (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (LinearLayoutCompat) bindings[6], (GarbebexConstraintLayout) bindings[0], (View) bindings[4]);
        this.gameSectionRoomBattleContainer.setTag(null);
        this.bottomRow.setTag(null);
        this.gameSectionRoomCarContainer.setTag(null);
        this.rootLayout.setTag(null);
        v(view);
        // The adapters are assigned before n, so an f that runs after construction finds all three
        // non-null.
        this.onRowClick = new ItemClickAdapter(this, 2);
        this.onActionClick = new ItemClickAdapter(this, 3);
        this.onHeaderClick = new ItemClickAdapter(this, 1);
        n();
    }

    // every row action is forwarded to the same section click listener
    @Override
    public final void onItemClick(int position, View __internalView) {
        // Cases 1, 2 and 3 line up with the ids given to onHeaderClick, onRowClick and
        // onActionClick. A null listener makes the click a no-op.
        switch(position) {
            case 1:
                {
                    // Reading the field once into a local keeps the null check and the call on the
                    // same reference, even if listener is reassigned in between.
                    android.view.View.OnClickListener listener = this.listener;
                    if (listener != null) {
                        listener.onClick(__internalView);
                    }
                    break;
                }
            case 2:
                {
                    android.view.View.OnClickListener listener = this.listener;
                    if (listener != null) {
                        listener.onClick(__internalView);
                    }
                    break;
                }
            case 3:
                {
                    android.view.View.OnClickListener listener = this.listener;
                    if (listener != null) {
                        listener.onClick(__internalView);
                    }
                }
        }
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // Reading and resetting in one synchronized block means a bit set by another thread after
        // this point is kept for the next f, not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // In this class only n sets bit 0x2, so the listeners are attached on the first f after
        // each n and skipped otherwise.
        if ((dirtyFlags & 0x2L) != 0) {
                // The battle container gets the header adapter, bottomRow the action adapter and the car container the row
                // adapter.
                this.gameSectionRoomBattleContainer.setOnClickListener(this.onHeaderClick);
                this.bottomRow.setOnClickListener(this.onActionClick);
                this.gameSectionRoomCarContainer.setOnClickListener(this.onRowClick);
        }
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
