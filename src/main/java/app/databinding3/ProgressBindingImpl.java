/*
 * Concrete binding for an overlay layout with a progress view and a content layout; no data is
 * bound, so its dirty flag only records that n() asked for a refresh.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public final class ProgressBindingImpl extends OverlayBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    public ProgressBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, View progressBar, androidx.constraintlayout.widget.ConstraintLayout contentLayout) {
        super(bindingComponent, root, progressBar, contentLayout)
        ;
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // False for every slot and field id, so l() can turn true only through n().
        return false;
    }
    @Override
    public final void f() {
        synchronized(this) {
            // Clearing is the whole update: there is nothing to write to the progress view or the
            // layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
