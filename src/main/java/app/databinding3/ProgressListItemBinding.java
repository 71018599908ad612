/*
 * Concrete ProgressListBinding with no bound data. Its flags only record whether n has run since
 * the last f, and f clears them without updating the list or the progress view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.garbebex.valtara.ui.view.GarbebexProgressView;

public final class ProgressListItemBinding extends ProgressListBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Pairs the recyclerView and progressView ids with the indices 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.progressView, 2);
    }

    public ProgressListItemBinding(DataBindingComponent component, View root, RecyclerView recyclerView, GarbebexProgressView garbebexProgressView) {
        super(component, root, recyclerView, garbebexProgressView);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Sets 1, and since f never tests a bit, any nonzero value would act the same.
            this.mDirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void f() {
        // After this clear, l returns false until the next n.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
