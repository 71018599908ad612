/*
 * Binds a FrameLayout holding two primary gradient buttons and two text views, with no bound
 * variables. The public constructor reads seven view slots from the root, passes the buttons and
 * texts to the superclass, clears the root's tag and marks the binding dirty; executeBindings then
 * only clears the flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class PrimaryButtonPairBinding extends AbstractTwoButtonBinding {

    //region Fields

    public long dirtyFlags = -1L;
    /**
     * Maps six view ids to slots 1 to 6; slot 0 is the root.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public final FrameLayout rootLayout;

    static {
        idToIndex.put(2131364612, 1);
        idToIndex.put(2131365256, 2);
        idToIndex.put(2131363252, 3);
        idToIndex.put(2131365274, 4);
        idToIndex.put(2131362264, 5);
        idToIndex.put(2131362269, 6);
    }

    //endregion

    //region Constructors

    public PrimaryButtonPairBinding(final View root) {
        // Seven slots and no included layouts.
        this(root, ViewDataBinding.p(root, 7, null, PrimaryButtonPairBinding.idToIndex));
    }

    private PrimaryButtonPairBinding(final View root, final Object[] bindings) {
        // Slots 5 and 6 are the two buttons, slots 2 and 4 the two text views.
        super(null,
                root,
                (PrimaryGradientButton) bindings[5],
                (PrimaryGradientButton) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[4]);

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view before the first rebind is requested.
        this.setRootTag(root);
        this.invalidateAll();
    }

    //endregion

    //region Functions implementation/overloaded

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L)
                return false;
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        // Nothing is observed, so every change callback returns false and nothing is rebound.
        return false;
    }

    //endregion
}
