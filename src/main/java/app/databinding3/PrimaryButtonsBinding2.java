/*
 * Binds two gradient buttons, their layout, a divider and a message view, forwarding them to
 * DialogButtonsBinding2. Nothing is bound or observed: n() marks the binding dirty and calls s(),
 * and f() clears the mark without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class PrimaryButtonsBinding2 extends DialogButtonsBinding2  {

    public static final SparseIntArray viewIds;
    static {
        // Seven keys mapped to positions 1 to 7.
        viewIds = new SparseIntArray();
        viewIds.put(2131365099, 1);
        viewIds.put(2131364663, 2);
        viewIds.put(2131365074, 3);
        viewIds.put(2131365256, 4);
        viewIds.put(2131365274, 5);
        viewIds.put(2131362264, 6);
        viewIds.put(2131362259, 7);
    }


    public long dirtyFlags;

    public PrimaryButtonsBinding2(DataBindingComponent bindingComponent, View root, PrimaryGradientButton firstButton,
            PrimaryGradientButton secondButton, LinearLayout buttonsLayout, View divider, TextView messageView) {
        super(bindingComponent, root, firstButton, secondButton, buttonsLayout, divider, messageView);
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Unlike its siblings this writes bit 0x2. Because l() tests for any nonzero value
                // and f() resets to 0, the choice of bit changes nothing in these methods.
                dirtyFlags = 2;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
