/*
 * Concrete TitleRowBinding for a title text inside a constraint layout, with no bound variables.
 * Two view ids are mapped to indexes, and the two views are passed straight to the superclass. n()
 * marks the binding dirty and calls s(), l() reports that mark, f() clears it, and q() ignores
 * every notification.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class TextBinding extends TitleRowBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two ids are mapped to binding indexes 1 and 2.
        sViewsWithIds.put(2131363357, 1);
        sViewsWithIds.put(2131362418, 2);
    }
    public long mDirtyFlags;

    public TextBinding(DataBindingComponent bindingComponent, View root, MaterialTextView titleText,
            ConstraintLayout container) {
        // Forwards the title text and container in the same order it receives them.
        super(bindingComponent, root, titleText, container);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // Read under the same lock that n() and f() hold, so a write from another thread is
            // visible here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigns 0x1 instead of ORing, since this binding uses no other bit.
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        // No local field is observed, so any notification is reported as unhandled.
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // The pass only clears the flags; after it, l() returns false until n() runs again.
            mDirtyFlags = 0;
        }
    }

}
