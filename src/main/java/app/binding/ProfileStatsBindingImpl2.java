/*
 * Profile stats binding that owns one nested binding, menuItem. f(), l(), n() and u() each act on
 * this binding and also call into menuItem. The flag word gets 0x2 from n(), and 0x1 when q()
 * receives fieldId 0 for local id 0. f() clears both without binding any value of its own. The
 * static tables place the included counters layout at index 1 and the other views at 2 to 13.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;

public final class ProfileStatsBindingImpl2 extends ProfileMenuBinding {
    public static final androidx.databinding.p_2 includes;
    public static final SparseIntArray viewIds;
    /**
     * 0x1 is set by q() for the nested binding and 0x2 by n(). Any non-zero value makes l() true.
     */
    public long dirtyFlags;
    
    public ProfileStatsBindingImpl2(final DataBindingComponent bindingComponent, final View view, final PrimaryGradientButton primaryGradientButton, final WidgetImageView widgetImageView, final ConstraintLayout constraintLayout, final InfoListBindingBase infoListBindingBase, final AppCompatTextView appCompatTextView, final MaterialTextView materialTextView, final FrameLayout frameLayout, final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3, final MaterialTextView materialTextView2, final AppCompatTextView appCompatTextView4, final MaterialTextView materialTextView3, final AppCompatTextView appCompatTextView5, final AppCompatImageView appCompatImageView) {
        super(bindingComponent, view, primaryGradientButton, widgetImageView, constraintLayout, infoListBindingBase, appCompatTextView, materialTextView, frameLayout, appCompatTextView2, appCompatTextView3, materialTextView2, appCompatTextView4, materialTextView3, appCompatTextView5, appCompatImageView);
    }
    
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Called after this binding's flags are cleared, and outside the lock.
        this.menuItem.g();
    }
    
    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, so this binding does not hold its monitor while calling into
        // menuItem. The result is true if this mask is non-zero or menuItem.l() returns true.
        if (this.menuItem.l()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void n() {
        synchronized (this) {
            // Replaces the mask with 0x2, dropping a pending 0x1, before calling menuItem.n() and
            // s().
            this.dirtyFlags = 2L;
        }
        this.menuItem.n();
        this.s();
    }
    
    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                // Local id 0 carries the nested InfoListBindingBase, and only its fieldId 0 sets
                // 0x1.
                final InfoListBindingBase infoListBindingBase = (InfoListBindingBase)object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }
    
    @Override
    public void u(final androidx.lifecycle.x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        this.menuItem.u(lifecycleOwner);
    }
    
    static {
        // The counters layout is included at binding index 1
        includes = new androidx.databinding.p_2(14);
        includes.d(0, new String[] { "view_profile_counters" }, new int[] { 1 }, new int[] { 2131559156 });
        // Layout view ids mapped to their binding indices
        viewIds = new SparseIntArray();
        // Indices start at 2 because the included counters layout already takes index 1.
        viewIds.put(2131364153, 2);
        viewIds.put(2131364195, 3);
        viewIds.put(2131364176, 4);
        viewIds.put(2131364175, 5);
        viewIds.put(2131364202, 6);
        viewIds.put(2131364201, 7);
        viewIds.put(2131364205, 8);
        viewIds.put(2131364179, 9);
        viewIds.put(2131364200, 10);
        viewIds.put(2131364184, 11);
        viewIds.put(2131364161, 12);
        viewIds.put(2131362947, 13);
    }
}
