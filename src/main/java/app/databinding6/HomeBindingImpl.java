/*
 * Concrete HomeBinding built from a root view alone. The public constructor passes the root, a
 * count of 25 and the id table to ViewDataBinding.p, then casts slots of the returned array into
 * the base constructor, clears two tags, tags the root and marks itself dirty. The only binding
 * state is one long flag guarded by the instance lock: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports whether it is nonzero, and executeBindings clears it without
 * writing to any view.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.home.widgets.toolbar.HomeToolbarView;

public final class HomeBindingImpl extends HomeBinding  {

    /**
     * Keys are view ids; the values 2 to 24 match slots the private constructor reads, while slot
     * 0 (the root FrameLayout) and slot 1 (the shimmer layout) have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363167, 2);
        sViewsWithIds.put(2131362713, 3);
        sViewsWithIds.put(2131362712, 4);
        sViewsWithIds.put(2131362711, 5);
        sViewsWithIds.put(2131362710, 6);
        sViewsWithIds.put(2131363158, 7);
        sViewsWithIds.put(2131362709, 8);
        sViewsWithIds.put(2131362708, 9);
        sViewsWithIds.put(2131362716, 10);
        sViewsWithIds.put(2131362718, 11);
        sViewsWithIds.put(2131362719, 12);
        sViewsWithIds.put(2131362723, 13);
        sViewsWithIds.put(2131362724, 14);
        sViewsWithIds.put(2131362728, 15);
        sViewsWithIds.put(2131362731, 16);
        sViewsWithIds.put(2131362732, 17);
        sViewsWithIds.put(2131362727, 18);
        sViewsWithIds.put(2131362733, 19);
        sViewsWithIds.put(2131362729, 20);
        sViewsWithIds.put(2131362730, 21);
        sViewsWithIds.put(2131362707, 22);
        sViewsWithIds.put(2131362725, 23);
        sViewsWithIds.put(2131362722, 24);
    }

    public final FrameLayout mboundView0;

    /**
     * Starts at -1 so the binding counts as pending from the start; the constructor's
     * invalidateAll then sets it to 1. Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    public HomeBindingImpl(View _root) {
        // 25 is the length of the returned array, and every index the private constructor reads is
        // below it.
        this(_root, ViewDataBinding.p(_root, 25, null, sViewsWithIds));
    }

    // Receives the views looked up from the root so they can be passed to the base constructor.
    private HomeBindingImpl(View _root, Object[] bindings) {
        // Each cast slot goes to the base parameter in that position, not to the field of the same
        // order; for example bindings[1] becomes toolbarProgressBar.
        super(null, _root, (PrimaryGradientButton) bindings[22], (AppCompatEditText) bindings[9],
                (MaterialTextView) bindings[6], (ConstraintLayout) bindings[4],
                (GarbebexConstraintLayout) bindings[10], (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[12], (CircularProgressIndicator) bindings[24],
                (MaterialTextView) bindings[14], (RecyclerView) bindings[23], (MaterialTextView) bindings[18],
                (GarbebexConstraintLayout) bindings[15], (MaterialTextView) bindings[21],
                (MaterialTextView) bindings[17], (MaterialTextView) bindings[19], (HomeToolbarView) bindings[2],
                (ShimmerFrameLayout) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags of the two views that have no entry in sViewsWithIds, the root
        // FrameLayout and the shimmer layout.
        this.mboundView0.setTag(null);
        this.toolbarProgressBar.setTag(null);
        // Stores this binding in the root view's tag so it can be found from the root later.
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        // The lock keeps this write from racing with a read in hasPendingBindings or the reset in
        // executeBindings on another thread.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Runs after the lock is released, so scheduling the rebind never holds this binding's
        // monitor.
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
        // Returns false for every argument; none of them is read.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated, and hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
