/*
 * Concrete ProfileHeaderBinding that passes its seven caller-supplied views through by position
 * and tracks one dirty flag guarded by the instance lock. Because the flag field has no
 * initialiser, a new instance reports no pending bindings; invalidateAll raises it to 1 and
 * requests a rebind, and executeBindings lowers it to 0 with no writes to any view.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class ProfileHeaderBindingImpl extends ProfileHeaderBinding  {

    /**
     * Eighteen view ids mapped to the values 1 to 18.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365099, 1);
        sViewsWithIds.put(2131365202, 2);
        sViewsWithIds.put(2131363419, 3);
        sViewsWithIds.put(2131365084, 4);
        sViewsWithIds.put(2131364221, 5);
        sViewsWithIds.put(2131363446, 6);
        sViewsWithIds.put(2131362589, 7);
        sViewsWithIds.put(2131365140, 8);
        sViewsWithIds.put(2131365141, 9);
        sViewsWithIds.put(2131362585, 10);
        sViewsWithIds.put(2131365132, 11);
        sViewsWithIds.put(2131365133, 12);
        sViewsWithIds.put(2131362598, 13);
        sViewsWithIds.put(2131365180, 14);
        sViewsWithIds.put(2131365181, 15);
        sViewsWithIds.put(2131362597, 16);
        sViewsWithIds.put(2131365175, 17);
        sViewsWithIds.put(2131365176, 18);
    }

    public long mDirtyFlags;
    public ProfileHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root, AppCompatImageView avatar,
            AppCompatImageView background, View divider, AppCompatTextView followersCount,
            AppCompatTextView postsCount, AppCompatTextView shortsCount, MaterialTextView username) {
        // Arguments keep the base constructor's positions, so background lands in
        // ivTransactionStatusIcon and username in titleText.
        super(_bindingComponent, _root, avatar, background, divider, followersCount, postsCount, shortsCount,
                username);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false for every argument.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
