package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class RewardGiftBinding extends ActionBarBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(app.R.id.proton, 1);
        sViewsWithIds.put(app.R.id.electron, 2);
        sViewsWithIds.put(app.R.id.neutron, 3);
        sViewsWithIds.put(app.R.id.viewCoins, 4);
        sViewsWithIds.put(app.R.id.cancel, 5);
        sViewsWithIds.put(app.R.id.shareProfile, 6);
    }

    public RewardGiftBinding(View root) {
        // The lookup array has 7 slots: index 0 for the root and 1 to 6 for the ids in
        // sViewsWithIds.
        this(root, ViewDataBinding.p(root, 7, null, sViewsWithIds));
    }

    // Builds the binding from the views found under the root, indexed as in sViewsWithIds.
    private RewardGiftBinding(View root, Object[] bindings) {
        // Casts must match the views' real types: slot 6 (shareProfile) as the button, 2
        // (electron) as a View, 5 (cancel) and 4 (viewCoins) as MaterialTextView. A layout change
        // of type fails here with ClassCastException.
        super(null, root, (PrimaryGradientButton) bindings[6], (View) bindings[2], (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        v(root);
        // Called last so every field is assigned before the first rebind is marked; it also
        // replaces the -1 initial flag value with 1.
        n();
    }

    // Nothing is bound here; only the pending changes are cleared.
    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any change is still waiting to be bound.
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
