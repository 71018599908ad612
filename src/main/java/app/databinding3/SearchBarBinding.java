/*
 * Concrete SearchFieldBinding for a search bar with an edit text, an image, a layout and a text
 * view, all passed straight to the base. It binds no values: n replaces the flags with 0x1, l
 * reports whether any bit is set, f only zeroes them under the lock, and q declines every change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SearchBarBinding extends SearchFieldBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362829, 1);
        sViewsWithIds.put(2131365235, 2);
        sViewsWithIds.put(2131363228, 3);
    }

    /**
     * Defaults to 0, so l is false until n runs; no method here sets any bit other than 0x1.
     */
    public long mDirtyFlags;

    public SearchBarBinding(DataBindingComponent bindingComponent, View root, AppCompatEditText editText, ImageView imageView,
        ConstraintLayout layout, TextView textView) {
        super(bindingComponent, root, editText, imageView, layout, textView);
    }

    @Override
    public final void f() {
        // No view is updated, so the bits matter only to l between n and the next f.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int viewModelIndex,
        int fieldId,
        Object viewModel) {
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }
}
