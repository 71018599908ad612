package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.common.ui.views.buttons.PrimaryGradientButton;

/**
 * The binding of fragment_astro_authorization (the login splash), under the name the io.garbebex
 * mapper builds it by (its case 3). It binds no expressions, so mDirtyFlags only records a pending
 * full pass. The ids astro_authorization_v1..v12 are the layout's views at indexes 1..12.
 */
public final class Companion extends FragmentAstroSplashBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.astro_authorization_v1, 1);
        sViewsWithIds.put(R.id.astro_authorization_v2, 2);
        sViewsWithIds.put(R.id.astro_authorization_v3, 3);
        sViewsWithIds.put(R.id.astro_authorization_v4, 4);
        sViewsWithIds.put(R.id.astro_authorization_v5, 5);
        sViewsWithIds.put(R.id.astro_authorization_v6, 6);
        sViewsWithIds.put(R.id.astro_authorization_v7, 7);
        sViewsWithIds.put(R.id.astro_authorization_v8, 8);
        sViewsWithIds.put(R.id.astro_authorization_v9, 9);
        sViewsWithIds.put(R.id.astro_authorization_v10, 10);
        sViewsWithIds.put(R.id.astro_authorization_v11, 11);
        sViewsWithIds.put(R.id.astro_authorization_v12, 12);
    }

    public long mDirtyFlags;

    public Companion(DataBindingComponent bindingComponent, View root, ConstraintLayout header, PrimaryGradientButton footer,
                     PrimaryGradientButton creatorConstraint, ConstraintLayout teldetraConstraint,
                     PrimaryGradientButton skipTextView) {
        super(bindingComponent, root, header, footer, creatorConstraint, teldetraConstraint, skipTextView);
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
