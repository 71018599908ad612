/*
 * Binds a panel layout that contains one nested header binding, includedHeader, and keeps a
 * dirty-flag word that all its methods guard with the object's lock. n() writes 2 into the flags
 * and then calls the header's n() before s(). f() clears the flags and then calls the header's
 * g(). l() reports pending work when either this binding or the header has any. q() turns a change
 * from the header into bit 1. The static tables register the included layout and map view ids to
 * slots in the bindings array.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.p_2;
import androidx.lifecycle.x_2;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.image.WidgetImageView;

public final class AstroCallFragmentBinding extends LiveRoomPanelBinding {
    public static final p_2 sIncludes;
    public static final SparseIntArray sViewIds;
    /**
     * Bit 1 is set when the header reports field 0 through q(), and n() overwrites the word with
     * 2; every access shown here runs inside synchronized(this).
     */
    public long mDirtyFlags;

    public AstroCallFragmentBinding(DataBindingComponent bindingComponent, View root, FrameLayout bottomFrame, FrameLayout mediaFrame, TwoPanelBinding twoPanelBinding, MaterialTextView title, AppCompatImageView imageView, WidgetImageView widgetImageView, MaterialTextView textView, ImageView imageView2, WidgetImageView widgetImageView2, MaterialTextView textView2, ImageView imageView3, GarbebexLinearLayout garbebexLinearLayout, ConstraintLayout layout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(bindingComponent, root, bottomFrame, mediaFrame, twoPanelBinding, title, imageView, widgetImageView, textView, imageView2, widgetImageView2, textView2, imageView3, garbebexLinearLayout, layout, materialTextView, materialTextView2);
    }

    @Override
    public final void f() {
        synchronized (this) {
            // This binding has no bound variables, so the flags are cleared without being read;
            // the only further step is the header's g().
            mDirtyFlags = 0L;
        }
        includedHeader.g();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked after this binding's lock is released, so the two locks are never
        // held together here.
        if (includedHeader.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Writing 2 replaces any pending bit 1 instead of adding to it.
            this.mDirtyFlags = 2L;
        }
        // The header is marked before s() runs, so both bindings have pending flags when s() is
        // called.
        includedHeader.n();
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        // Local field 0 is the only one tracked; any other id returns false and leaves the flags
        // unchanged.
        if (i != 0) {
            return false;
        }
        return onChangeIncludedHeader((TwoPanelBinding) obj, i2);
    }

    @Override
    public final void u(x_2 lifecycleOwner) {
        // The lifecycle owner goes to the superclass first and then to the included header.
        super.u(lifecycleOwner);
        includedHeader.u(lifecycleOwner);
    }

    private boolean onChangeIncludedHeader(TwoPanelBinding includedHeader, int i) {
        // Only field id 0 from the header marks this binding dirty; for example, q(0, 0, header)
        // sets bit 1 and returns true, while q(0, 5, header) returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    static {
        // One include is registered against slot 1 with its own binding in slot 2, and the view-id
        // table below fills slots 3 to 15, after those two.
        sIncludes = new p_2(16);
        sIncludes.d(1, new String[]{"view_astro_call_actions"}, new int[]{2}, new int[]{2131559097});
        SparseIntArray sparseIntArray = sViewIds = new SparseIntArray();
        sparseIntArray.put(2131363964, 3);
        sparseIntArray.put(2131363416, 4);
        sparseIntArray.put(2131365057, 5);
        sparseIntArray.put(2131363956, 6);
        sparseIntArray.put(2131363725, 7);
        sparseIntArray.put(2131363744, 8);
        sparseIntArray.put(2131363743, 9);
        sparseIntArray.put(2131364720, 10);
        sparseIntArray.put(2131362815, 11);
        sparseIntArray.put(2131363912, 12);
        sparseIntArray.put(2131363921, 13);
        sparseIntArray.put(2131363918, 14);
        sparseIntArray.put(2131362225, 15);
    }
}
