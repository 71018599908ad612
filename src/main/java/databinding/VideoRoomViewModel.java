package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexFrameLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.garbebex.auth.presentation.ui.view.form.SignUpFormView;
import view.EmptyResultState;

/**
 * The binding of fragment_astro_sign_up, under the name the io.garbebex mapper builds it by (its
 * case 6). It binds no expressions of its own; the included no-internet layout (view_no_internet,
 * index 2 inside the frame at index 1) is rebound with it. The ids astro_sign_up_v3..v15 are the
 * layout's views at indexes 3..15.
 */
public final class VideoRoomViewModel extends AstroSignUpBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"view_no_internet"}, new int[]{2}, new int[]{2131559141});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.astro_sign_up_v3, 3);
        sViewsWithIds.put(R.id.astro_sign_up_v4, 4);
        sViewsWithIds.put(R.id.astro_sign_up_v5, 5);
        sViewsWithIds.put(R.id.astro_sign_up_v6, 6);
        sViewsWithIds.put(R.id.astro_sign_up_v7, 7);
        sViewsWithIds.put(R.id.astro_sign_up_v8, 8);
        sViewsWithIds.put(R.id.astro_sign_up_v9, 9);
        sViewsWithIds.put(R.id.astro_sign_up_v10, 10);
        sViewsWithIds.put(R.id.astro_sign_up_v11, 11);
        sViewsWithIds.put(R.id.astro_sign_up_v12, 12);
        sViewsWithIds.put(R.id.astro_sign_up_v13, 13);
        sViewsWithIds.put(R.id.astro_sign_up_v14, 14);
        sViewsWithIds.put(R.id.astro_sign_up_v15, 15);
    }

    public long mDirtyFlags;

    public VideoRoomViewModel(DataBindingComponent bindingComponent, View root, GarbebexConstraintLayout body, ImageView alternateButton,
                              GarbebexRelativeLayout footer, PrimaryGradientButton submitButton, ConstraintLayout header,
                              EmptyResultState retryLayout, GarbebexFrameLayout noInternetContainer,
                              NestedScrollView scrollView, SignUpFormView signUpForm, View bottomView) {
        super(bindingComponent, root, body, alternateButton, footer, submitButton, header, retryLayout,
                noInternetContainer, scrollView, signUpForm, bottomView);
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The include's pending bindings run after this layout's own.
        retryLayout.g();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return retryLayout.l();
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        retryLayout.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
