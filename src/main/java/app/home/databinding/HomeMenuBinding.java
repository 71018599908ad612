/*
 * Concrete binding for the bottom-navigation layout. It tracks a single dirty flag under the
 * instance lock and reacts to no observed fields. It reads, clears and sets that flag in its f, l
 * and n overrides, and passes all views straight to BottomNavBindingBase.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import io.garbebex.home.ui.root.menu.view.GarbebexBottomNavigationView;

public final class HomeMenuBinding extends BottomNavBindingBase {
    public long dirtyFlags;
    /**
     * Shared across instances and filled once in the static block, mapping four view ids to the
     * slots 1 through 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362985, 1);
        sViewsWithIds.put(2131362230, 2);
        sViewsWithIds.put(2131365298, 3);
        sViewsWithIds.put(2131365297, 4);
    }

    /**
     * Clears the pending state under the lock; nothing else is bound here.
     */
    @Override
    public final void f() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * The flag is read while holding the same lock used by the writers. Any nonzero value counts
     * as pending.
     */
    @Override
    public final boolean l() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1 while holding the lock, then calls s() after releasing it.
     */
    @Override
    public final void n() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.s();
    }

    /**
     * Always returns false whatever field id, type or object arrives, so no field change ever
     * marks this binding dirty.
     */
    @Override
    public final boolean q(final int fieldId, final int fieldType, final Object object) {
        return false;
    }

    public HomeMenuBinding(DataBindingComponent bindingComponent, View view, GarbebexBottomNavigationView bottomNavigation, FrameLayout navHostContainer, FrameLayout fragmentContainer) {
        super(bindingComponent, view, bottomNavigation, navHostContainer, fragmentContainer);
    }

}
