package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class GradientButtonLayoutBinding extends ButtonBarBinding {
    /**
     * The methods here read and write this only while synchronized on the instance.
     */
    public long dirtyFlags;

    /**
     * Filled once by the static block below and shared by every instance.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public GradientButtonLayoutBinding(androidx.databinding.DataBindingComponent object, View view, PrimaryGradientButton primaryGradientButton, PrimaryGradientButton primaryGradientButton2, GarbebexConstraintLayout garbebexConstraintLayout, View view2) {
        super(object, view, primaryGradientButton, primaryGradientButton2, garbebexConstraintLayout, view2);
    }

    // Resets the dirty flags; this layout has no bound expressions to evaluate.
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    
    // Marks everything dirty and asks for a rebind.
    @Override
    public final void n() {
        synchronized (this) {
            // The single flag bit, which f() clears and l() reports.
            this.dirtyFlags = 0x1;
        }
        // Called after the lock is released, so the rebind request never runs while holding this
        // binding's monitor.
        this.s();
    }
    
    // No observed fields, so a change never needs a rebind.
    @Override
    public final boolean q(int n, int n2, Object object) {
        return false;
    }
    
     static
    {
        viewIds.put(2131365099, 1);
        viewIds.put(2131362693, 2);
        viewIds.put(2131365256, 3);
        viewIds.put(2131365274, 4);
        viewIds.put(2131362267, 5);
        viewIds.put(2131362269, 6);
    }
    
    
}
