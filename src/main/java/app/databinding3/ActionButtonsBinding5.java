/*
 * Binding with no bound variables for a layout of a constraint layout, a text view, two gradient
 * buttons and a recycler view, all handed up to ButtonListBaseBinding. Its dirty flag only records
 * that n() ran: f() clears it without touching any view, l() reports whether it is set, and n()
 * sets it to 0x1 before calling s().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ActionButtonsBinding5 extends ButtonListBaseBinding {

    /**
     * Maps each of five keys to a slot from 1 to 5; slot 0 has no entry here.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // views
    static {
        viewIndexes.put(2131362226, 3);
        viewIndexes.put(2131362881, 2);
        viewIndexes.put(2131362909, 5);
        viewIndexes.put(2131363046, 1);
        viewIndexes.put(2131363458, 4);
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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

    public long mDirtyFlags;

    /**
     * The views arrive already found and go straight to the base class; n() is not called here, so
     * mDirtyFlags starts at 0.
     */
    public ActionButtonsBinding5(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, AppCompatTextView textView, PrimaryGradientButton button, RecyclerView recyclerView, PrimaryGradientButton button2) {
        super(bindingComponent, root, layout, textView, button, recyclerView, button2);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
