/*
 * Concrete binding for a two-button dialog layout whose only state is a long of dirty flags. n
 * sets the flags to 1 and then calls s, l reports whether any bit is set, and f resets them to 0
 * without touching a view. q always returns false, so reported field changes never mark the
 * binding dirty. idToIndex maps five view ids to slots 1 to 5.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class DialogButtonsBinding extends DualButtonTextBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(2131364612, 1);
        idToIndex.put(2131365256, 2);
        idToIndex.put(2131365237, 3);
        idToIndex.put(2131362331, 4);
        idToIndex.put(2131364715, 5);
    }

    public long dirtyFlags;

    public DialogButtonsBinding(DataBindingComponent bindingComponent, View root, PrimaryGradientButton primaryButton, PrimaryGradientButton secondaryButton, TextView primaryButtonText, TextView secondaryButtonText) {
        super(bindingComponent, root, primaryButton, secondaryButton, primaryButtonText, secondaryButtonText);
    }

    @Override
    public void f() {
        // The lock keeps this reset from interleaving with the flag write in n or the read in l.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public boolean q(int index, int fieldId, Object data) {
        return false;
    }
}
