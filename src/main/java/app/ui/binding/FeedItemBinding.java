/*
 * Holds the views of a feed screen and tracks whether an update is pending. A static map gives
 * seven layout ids fixed indexes. A single dirtyFlags word, guarded by the instance lock, records
 * pending work: n() sets it and then calls s(), l() reports whether it is set, and f() clears it.
 * q() ignores its arguments. The constructor only forwards its views to FeedBindingBase.
 */
package app.ui.binding;

import io.garbebex.app.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class FeedItemBinding extends FeedBindingBase {

    /**
     * Keys are R.id values and values run from 1 to 7. SparseIntArray.get returns 0 for any id not
     * put here, so a lookup result of 0 means the id is absent.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.layout_header, 1);
        VIEW_INDEXES.put(R.id.btn_close, 2);
        VIEW_INDEXES.put(R.id.text_title_container, 3);
        VIEW_INDEXES.put(R.id.text_title, 4);
        VIEW_INDEXES.put(R.id.text_time, 5);
        VIEW_INDEXES.put(R.id.dot1, 6);
        VIEW_INDEXES.put(R.id.dot2, 7);
    }

    /**
     * Only 0 and 0x1 are ever written here. Every read and write happens inside
     * synchronized(this), so n(), l() and f() see each other's updates.
     */
    public long dirtyFlags;

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // s() is called only after the lock is released, so it never runs while this binding's
        // monitor is held by n().
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object _binding) {
        // Returns false for every localFieldId, fieldId and _binding, so no reported field change
        // ever alters dirtyFlags.
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public FeedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView btnClose, RecyclerView feedList, GarbebexConstraintLayout layoutHeader, AppCompatTextView textTitle, ImageView dot1, ConstraintLayout textTitleContainer, ContentLoadingProgressBar feedProgressBar) {
        // All eight views are passed on unchanged and in the same order.
        super(bindingComponent, root, btnClose, feedList, layoutHeader, textTitle, dot1, textTitleContainer, feedProgressBar);
    }

}
