/*
 * Concrete binding for the content-category list screen that picks views out of a 15-slot array
 * and nests the no-internet layout's binding. On each rebind it shows or hides the progress bar
 * from the view model's loading LiveData. n, l and u act on both this binding and the nested one,
 * and f ends by calling the nested binding's g(). Bits set by setViewModel, q and n decide which
 * parts of f run.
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
import io.garbebex.onboarding.ui.ContentCategoryViewModel;

public final class ContentListBindingImpl extends ContentListBinding  {

    public static final p_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The no-internet layout is included inside slot 2 (containerFrame) and fills slot 3; 15
        // must match the count passed to ViewDataBinding.p.
        sIncludes = new p_2(15);
        sIncludes.d(
            2, new String[]{"view_no_internet"},
            new int[]{3}, new int[]{2131559141});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363836, 4);
        sViewsWithIds.put(2131363837, 5);
        sViewsWithIds.put(2131363586, 6);
        sViewsWithIds.put(2131362294, 7);
        sViewsWithIds.put(2131365207, 8);
        sViewsWithIds.put(2131362295, 9);
        sViewsWithIds.put(2131365206, 10);
        sViewsWithIds.put(2131364642, 11);
        sViewsWithIds.put(2131363834, 12);
        sViewsWithIds.put(2131363833, 13);
        sViewsWithIds.put(2131365135, 14);
    }

    /**
     * Bit 0x1 marks a loading change, 0x2 observed field slot 1, 0x10 a new view model, and 0x20 a
     * full rebind. The constructor's n() replaces the starting -1 with 0x20.
     */
    public long mDirtyFlags = -1L;

    public final ProgressBar progressBar;

    public ContentListBindingImpl(View root) {
        this(null, root, ViewDataBinding.p(root, 15, sIncludes, sViewsWithIds));

    }
    private ContentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (view.EmptyResultState) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (io.common.ui.views.background.GarbebexRecyclerView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.view.View) bindings[4]
                );
        // Slot 1, kept outside the superclass; its visibility follows the loading value.
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        // mark this binding as the container of the included layout
        ViewDataBinding includedBinding = this.noInternetLayout;
        if (includedBinding != null) {
            includedBinding.j = this;
        }
        this.containerFrame.setTag(null);
        this.contentLayout.setTag(null);
        v(root);
        // Ends with n(), so the first pass of f sees 0x20 and sets the error status on the
        // included layout.
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Assigned, so earlier bits are dropped. Nothing is lost, since 0x20 alone reaches
                // every branch of f: it is inside 0x31 and is also tested by itself.
                mDirtyFlags = 0x20L;
        }
        // The nested binding gets its own n(), so both are redone together.
        noInternetLayout.n();
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has flags set or the nested binding's l() returns true.
        if (noInternetLayout.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void u(x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        // The nested binding receives the same argument, so both are given one owner.
        noInternetLayout.u(lifecycleOwner);
    }

    @Override
    public final ContentCategoryViewModel getViewModel() {
        return mViewModel;
    }

    /** 0x10 is the viewModel variable's bit, inside the 0x31 mask that f reads it under. */
    @Override
    public final void setViewModel(ContentCategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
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
                // Field slot 1 with fieldId 0 sets 0x2 and returns true; other ids return false.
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
     * Slot 0 is the loading LiveData; only fieldId 0 counts as a change and sets 0x1.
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
        synchronized(this) {
            // Copied and cleared under one lock, so changes made during the update set fresh bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        K_2 viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        AppViewModel viewModel = mViewModel;

        // Bit 0x2 is outside 0x31, so a slot 1 change alone skips straight to the nested binding's
        // g().
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getProgressLiveData();
                }
                // Runs even for a null LiveData, on the same slot 0 that q sends to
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
            // For example, setViewModel with loading true leaves only 0x10 set, so this shows the
            // bar while the 0x20 block below is skipped.
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind; later model or loading changes leave the error status as
            // it is.
            this.noInternetLayout.setErrorStatus(Boolean.TRUE);
        }
        // Called on every pass, whatever the flags, after this binding's own views are set.
        this.noInternetLayout.g();
    }
}
