/*
 * Concrete binding for the language choice screen that reads views from a 14-slot array and nests
 * the no-internet layout's binding. It keeps the progress bar in step with the view model's
 * loading value. State lives in mDirtyFlags, which setVm, q and n set and f drains; f also calls
 * the nested binding's g() on every pass, and n, l and u pass through to the nested binding.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.p_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.x_2;

import app.common.viewmodel.AppViewModel;
import io.garbebex.onboarding.ui.OnBoardingViewModel;

public final class LanguageSelectBindingImpl extends LanguageSelectBinding  {

    public static final p_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The no-internet layout sits inside slot 2 (noInternetContainer) as slot 3; 14 here, the ViewDataBinding.p
        // count, and every sViewsWithIds slot (up to 13) must agree.
        sIncludes = new p_2(14);
        sIncludes.d(
            2, new String[]{"view_no_internet"},
            new int[]{3}, new int[]{2131559141});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363836, 4);
        sViewsWithIds.put(2131363837, 5);
        sViewsWithIds.put(2131365074, 6);
        sViewsWithIds.put(2131362294, 7);
        sViewsWithIds.put(2131362619, 8);
        sViewsWithIds.put(2131365206, 9);
        sViewsWithIds.put(2131363838, 10);
        sViewsWithIds.put(2131363834, 11);
        sViewsWithIds.put(2131363833, 12);
        sViewsWithIds.put(2131365135, 13);
    }

    /**
     * Bit 0x1 marks a loading change, 0x2 observed field slot 1, 0x10 a new view model, and 0x20 a
     * full rebind. The constructor's n() replaces the starting -1 with 0x20.
     */
    public long mDirtyFlags = -1L;

    public final ProgressBar progressBar;

    public LanguageSelectBindingImpl(View root) {
        this(null, root, ViewDataBinding.p(root, 14, sIncludes, sViewsWithIds));

    }
    private LanguageSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot numbers above; btnNext comes from slot 12, which is
        // located only by its view id.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (view.EmptyResultState) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (io.common.ui.views.buttons.PrimaryGradientButton) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (io.common.ui.views.background.GarbebexConstraintLayout) bindings[0]
                , (io.common.ui.views.background.GarbebexRecyclerView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                );
        // Slot 1, kept outside the superclass; its visibility follows the loading value.
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        // mark this binding as the container of the included layout
        ViewDataBinding includedBinding = this.errorLayout;
        if (includedBinding != null) {
            includedBinding.j = this;
        }
        this.noInternetContainer.setTag(null);
        this.onboardingContainer.setTag(null);
        v(root);
        // n() comes last, so the first pass sees 0x20 and sets the error layout's status to TRUE.
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Plain assignment drops earlier bits. Nothing is lost, since 0x20 alone enters
                // every branch of f.
                mDirtyFlags = 0x20L;
        }
        // errorLayout gets its own n(), so the nested binding is redone with this one.
        errorLayout.n();
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True when own flags are pending or the nested binding's l() returns true.
        if (errorLayout.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void u(x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        // errorLayout gets the same argument, so both bindings share it.
        errorLayout.u(lifecycleOwner);
    }

    @Override
    public final void setVm(OnBoardingViewModel vm) {
        this.mViewModel = vm;
        synchronized(this) {
            // 0x10 is inside the 0x31 mask, so f re-reads loading from the new model. It does not
            // reset the error status, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading(fieldId);
            case 1 :
                // Slot 1 with fieldId 0 sets 0x2. That bit is outside 0x31, so such a change leads
                // f only to errorLayout.g().
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change to the loading LiveData and sets 0x1.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        // Copy and clear share one lock, so bits set while views update survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        K_2 viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        // Read once so the pass works with one model; null skips the LiveData read.
        AppViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getProgressLiveData();
                }
                // Runs even for a null LiveData, using the same slot 0 that q routes to
                // onChangeViewModelLoading.
                w(0, viewModelLoading);


                // read safeUnbox(viewModel.loading.value)
                viewModelLoadingGet = ViewDataBinding.t(viewModelLoading != null ? (Boolean) viewModelLoading.d() : null);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read safeUnbox(viewModel.loading.value) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // For example, loading false after setVm leaves flags at 0x10, giving GONE, so the bar
            // drops out of the layout.
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // setErrorStatus(TRUE) runs only on a full rebind, such as the constructor's; model
            // and loading changes don't repeat it.
            this.errorLayout.setErrorStatus(Boolean.TRUE);
        }
        // Runs on every pass, after this binding's own views, whatever bits were set.
        this.errorLayout.g();
    }
}
