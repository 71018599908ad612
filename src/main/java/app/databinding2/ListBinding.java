/*
 * Concrete binding for the list layout, adding dirty tracking to the view references in
 * LayoutBaseBinding. There are no bound variables, so the state is one flag. n marks everything
 * dirty and calls s(), l reports whether anything is dirty, and f clears the flag without touching
 * any view. q returns false for every input.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class ListBinding extends LayoutBaseBinding {

    /**
     * Static table mapping six view ids to indexes 1 through 6, built once at class load.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        VIEW_IDS = sparseArray;
        sparseArray.put(2131365099, 1);
        VIEW_IDS.put(2131364413, 2);
        VIEW_IDS.put(2131364418, 3);
        VIEW_IDS.put(2131364416, 4);
        VIEW_IDS.put(2131364221, 5);
        VIEW_IDS.put(2131364417, 6);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // Any nonzero value counts as pending; n only ever stores 1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Setting the flag inside the lock before calling s() means a concurrent l or f sees
            // the change.
            this.dirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i1, Object obj) {
        // No observed field changes are handled, so this always returns false.
        return false;
    }

    public ListBinding(DataBindingComponent component, View view, ContentLoadingProgressBar contentLoadingProgressBar, AppCompatImageView appCompatImageView, GarbebexConstraintLayout garbebexConstraintLayout, RecyclerView recyclerView, View view2) {
        super(component, view, contentLoadingProgressBar, appCompatImageView, garbebexConstraintLayout, recyclerView, view2);
    }
}
