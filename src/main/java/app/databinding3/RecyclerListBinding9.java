/*
 * Binds a blocked-user list screen: an action layout, an empty-state text, the RecyclerView and a
 * title text are handed to the abstract base. The class keeps only a dirty-flag word that n() sets
 * to 0x1 before calling s(), that l() tests and that f() clears without changing any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding9 extends AbstractRecyclerListBinding {
    /**
     * Pairs three view ids with indices 1 to 3; the title view passed to the constructor has no
     * entry here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.action_block_layout, 1);
        viewsWithIds.put(R.id.empty_blocked_user_list, 2);
        viewsWithIds.put(R.id.blocked_user_list, 3);
    }

    public RecyclerListBinding9(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout actionBlockLayout,
            TextView emptyBlockedUserList,
            RecyclerView blockedUserList,
            TextView leaderboardTitle) {
        super(bindingComponent, root,
                actionBlockLayout,
                emptyBlockedUserList,
                blockedUserList,
                leaderboardTitle);
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Clearing is the only effect; no view is written, whatever bits were set.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Overwrites any earlier bits with 0x1 before calling s().
            dirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false for every field, so no field change makes the list dirty.
        return false;
    }

}
