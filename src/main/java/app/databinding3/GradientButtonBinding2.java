/*
 * Binds a button-card layout whose only data-driven view is the text view, which gets the
 * inherited button text on any rebind where bit 1 or bit 2 is set. Dirty bits sit in a long
 * guarded by this object's monitor: setters mark bits, and executeBindings takes and clears them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.bindings.BindingAdapters;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class GradientButtonBinding2 extends ButtonCardBinding {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362500, 2);
        VIEW_IDS.put(2131362269, 3);
    }

    public GradientButtonBinding2(
            DataBindingComponent bindingComponent,
            View rootView,
            PrimaryGradientButton primaryGradientButton,
            ConstraintLayout constraintLayout,
            TextView textView
    ) {
        super(bindingComponent, rootView, primaryGradientButton, constraintLayout, textView);

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value 2 falls inside the mask 3 tested in executeBindings, so a full
            // invalidation always re-applies the text.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returning false means no observed change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String btnText = this.mButtonText;

        if ((dirty & 3L) != 0L) {
            BindingAdapters.setText(this.textView, btnText);
        }

    }
}
