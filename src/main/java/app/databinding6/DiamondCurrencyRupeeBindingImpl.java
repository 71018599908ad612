package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.home.widgets.toolbar.HomeToolbarView;

/** Binds diamond_currency_rupee: its views carry the tags binding_1 .. binding_28 in the constructor's order. */
public final class DiamondCurrencyRupeeBindingImpl extends DiamondCurrencyRupeeBinding {

    public long mDirtyFlags = -1L;

    public DiamondCurrencyRupeeBindingImpl(View _root) {
        this(_root, ViewDataBinding.p(_root, 29, null, null));
    }

    private DiamondCurrencyRupeeBindingImpl(View _root, Object[] bindings) {
        super(null, _root, (PrimaryGradientButton) bindings[1], (AppCompatEditText) bindings[2],
                (MaterialTextView) bindings[3], (ConstraintLayout) bindings[4], (GarbebexConstraintLayout) bindings[5],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[7], (CircularProgressIndicator) bindings[8],
                (MaterialTextView) bindings[9], (RecyclerView) bindings[10], (MaterialTextView) bindings[11],
                (GarbebexConstraintLayout) bindings[12], (MaterialTextView) bindings[13], (MaterialTextView) bindings[14],
                (MaterialTextView) bindings[15], (HomeToolbarView) bindings[16], (ShimmerFrameLayout) bindings[17],
                (View) bindings[18], (TextView) bindings[19], (View) bindings[20], (TextView) bindings[21],
                (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (View) bindings[25],
                (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28]);
        ((View) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
