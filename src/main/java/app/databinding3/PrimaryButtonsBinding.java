/*
 * Concrete binding over TwoButtonBinding2 that passes its two PrimaryGradientButton views straight
 * to the superclass and tracks a single dirtyFlags word. n() sets bit 0x1 under this object's
 * monitor and then calls s(). l() reports whether any bit is set, f() clears the word, and q()
 * returns false for every input.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class PrimaryButtonsBinding extends TwoButtonBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364612, 1);
        sViewsWithIds.put(2131365256, 2);
        sViewsWithIds.put(2131365237, 3);
        sViewsWithIds.put(2131362331, 4);
        sViewsWithIds.put(2131362474, 5);
    }

    /**
     * Keeps the Java default of 0 until n() runs, since the constructor doesn't call it.
     */
    public long dirtyFlags;

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public PrimaryButtonsBinding(DataBindingComponent bindingComponent, View root, PrimaryGradientButton primaryButton, PrimaryGradientButton secondaryButton) {
        super(bindingComponent, root, primaryButton, secondaryButton);
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        s();
    }

}
