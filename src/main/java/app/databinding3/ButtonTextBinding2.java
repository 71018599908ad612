/*
 * Binds a layout with a button, a content frame and a text view, which go straight to the abstract
 * base. The class keeps only a dirty-flag word that n() sets to 0x1 before calling s(), that l()
 * tests and that f() resets to 0 without changing any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonTextBinding2 extends AbstractActionButtonBinding {
    /**
     * Maps the buttonView, contentFrame and coinImage ids to indices 1, 2 and 3, set once at class
     * load.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.buttonView, 1);
        viewsWithIds.put(R.id.contentFrame, 2);
        viewsWithIds.put(R.id.coinImage, 3);
    }

    public ButtonTextBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Button buttonView,
            ConstraintLayout contentFrame,
            TextView buttonText) {
        super(bindingComponent, root,
                buttonView,
                contentFrame,
                buttonText);
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Overwrites rather than ORs, so any earlier bits are replaced by 0x1.
            dirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Always false: no field change is handled here.
        return false;
    }

}
