/*
 * Concrete HomeToolbarBinding that adds dirty-flag handling and forwards each step to the
 * EmptyResultState include. n() marks bit 2 and resets the include. f() sets the include's error
 * status when bit 2 was set and calls its g() every time. l() reports pending work from either
 * this binding or the include, and q() marks bit 1 when the include reports field 0. u() hands the
 * lifecycle owner to both the superclass and the include.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.p_2;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.home.widgets.toolbar.HomeToolbarView;
import view.EmptyResultState;

public final class HomeToolbarContentBinding extends HomeToolbarBinding {

    /**
     * Sized 10. The static block calls d with index 1, the name view_no_internet and slot 2.
     */
    public static final p_2 includeBindings = new p_2(10);

    /**
     * Seven keys mapped to slots 3 through 9.
     */
    public static final SparseIntArray idToIndex;

    static {
        includeBindings.d( 1, new String[] {"view_no_internet"}, new int[] {2}, new int[] {2131559141});
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362959, 3);
        idToIndex.put(2131365057, 4);
        idToIndex.put(2131362960, 5);
        idToIndex.put(2131362884, 6);
        idToIndex.put(2131362958, 7);
        idToIndex.put(2131362957, 8);
        idToIndex.put(2131362962, 9);
    }

    /**
     * Changes only through n(), which sets it to 2, and q(), which sets bit 1.
     */
    public long dirtyFlags;

    @Override
    public final void f() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Bit 2 is set only by n(); bit 1 from q() does not reach this branch.
        if ((dirty & 2) != 0) {
            contentInclude.setErrorStatus(Boolean.TRUE);
        }
        // Runs on every pass, including one with no bits set.
        contentInclude.g();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Read after the lock is released, so the include's own locking is not nested inside this
        // one.
        if (contentInclude.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        contentInclude.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        return switch (localFieldId) {
            case 0 -> onContentIncludeChanged((EmptyResultState) obj, fieldId);
            default -> false;
        };
    }

    private boolean onContentIncludeChanged(EmptyResultState includeLayout, int fieldId) {
        // Any other field id leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void u(x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        contentInclude.u(lifecycleOwner);
    }

    public HomeToolbarContentBinding(DataBindingComponent localFieldCount, View root, GarbebexLinearLayout layout, GarbebexConstraintLayout root2, AppCompatTextView title, AppCompatImageView logo, HomeToolbarView toolbar, RecyclerView recycler, EmptyResultState contentInclude, CircularProgressIndicator progressBar, ConstraintLayout container, MaterialTextView emptyText) {
        super(localFieldCount, root, layout, root2, title, logo, toolbar, recycler, contentInclude, progressBar, container, emptyText);
    }

}
