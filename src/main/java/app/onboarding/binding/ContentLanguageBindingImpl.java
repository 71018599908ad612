/*
 * Concrete binding for the content-language screen that reads its views from a 21-slot array and
 * attaches four click listeners. It keeps the bottom row, dividers and progress bar in step with
 * the view model. setViewModel, q and n set bits in mDirtyFlags, and f copies and clears them
 * under the lock. It then applies only the parts those bits cover, reading the feed-url setting
 * and the loading state from the model when needed.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.K_2;

import onboarding.OnboardingClickListener;
import app.functions.StringUtils;
import io.garbebex.featureconfig.entity.GarbebexFeature;
import app.modules.ContentLanguageViewModel;

public final class ContentLanguageBindingImpl extends ContentLanguageBinding {

    /**
     * Maps view ids to slots in the bindings array; every slot must stay below 21, the count
     * passed to ViewDataBinding.p in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final OnboardingClickListener mCallback548;
    public final OnboardingClickListener mCallback550;
    public final OnboardingClickListener mCallback549;
    public final OnboardingClickListener mCallback547;
    
    /**
     * Bit 0x1 is set when q reports a loading LiveData change, 0x4 when setViewModel runs, and 0x8
     * for a full rebind from n. The starting value -1 is overwritten with 0x8 by the constructor's
     * n().
     */
    public long mDirtyFlags = -1L;

    /**
     * Taken from slot 7; shown only while the loading value is true.
     */
    public final ProgressBar progressBar;

    static {
        sViewsWithIds.put(2131362620, 8);
        sViewsWithIds.put(2131362619, 9);
        sViewsWithIds.put(2131362614, 10);
        sViewsWithIds.put(2131362616, 11);
        sViewsWithIds.put(2131362615, 12);
        sViewsWithIds.put(2131362612, 13);
        sViewsWithIds.put(2131362624, 14);
        sViewsWithIds.put(2131362625, 15);
        sViewsWithIds.put(2131362622, 16);
        sViewsWithIds.put(2131363313, 17);
        sViewsWithIds.put(2131363314, 18);
        sViewsWithIds.put(2131363311, 19);
        sViewsWithIds.put(2131362623, 20);
    }
    
    public ContentLanguageBindingImpl(View root) {
        this(null, root, ViewDataBinding.p(root, 21, null, sViewsWithIds));

    }

    private ContentLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.divider.MaterialDivider) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (io.common.ui.views.background.GarbebexConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.google.android.material.divider.MaterialDivider) bindings[5]
                );
        // Tags are reset on the views this binding touches; contentLayout and titleText keep
        // theirs.
        this.layoutRoot.setTag(null);
        this.divider.setTag(null);
        this.closeIcon.setTag(null);
        this.backgroundLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.bottomDivider.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        v(root);
        // listeners
        mCallback548 = new OnboardingClickListener(this, 4);
        // Each listener carries its own id from 1 to 4. f attaches them to closeIcon (1),
        // layoutRoot (2), footerLayout (3) and bottomLayout (4).
        mCallback550 = new OnboardingClickListener(this, 2);
        mCallback549 = new OnboardingClickListener(this, 3);
        mCallback547 = new OnboardingClickListener(this, 1);
        // Ends with n(), so the first pass of f sees bit 0x8 and sets the listeners and every
        // visibility.
        n();
    }

    @Override
    public final void n() {

        synchronized(this) {
                // Assigned rather than OR-ed, so pending 0x1 or 0x4 bits are dropped. Nothing is
                // lost, because 0x8 alone enters every branch of f.
                mDirtyFlags = 8L;
        }
        s();
    }
    
    @Override
    public final boolean l() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(ContentLanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes f redo the feed-url check and re-read loading, but it does not reattach
            // listeners, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        d(102);
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns true and sets bit 0x1 only for field slot 0 (the loading LiveData given to w(0,
        // ...) in f) with fieldId 0. Anything else returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        // Copying and clearing inside one lock means a change that arrives while views update sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        K_2 viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        boolean preferencesFeedUrlString = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int preferencesFeedUrlViewVISIBLEViewGONE = 0;
        int recommendedVisibility = 0;
        // Read once, so the whole pass uses one model; null skips the feature-config and LiveData
        // reads.
        ContentLanguageViewModel viewModel = mViewModel;

        // 0xd is 0x1, 0x4 and 0x8 together: loading changed, new model, or full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xc is 0x4 and 0x8, so a loading change alone leaves the bottom row and dividers as
            // they were.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.preferences feed url and check for "prod-feed-service"
                    preferencesFeedUrlString = StringUtils.contains(viewModel.getFeatureConfig().getStringValue(GarbebexFeature.FEED_URL), "prod-feed-service", false);
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (preferencesFeedUrlString) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= 0x10L;
                }
                viewModelLoadingViewGONEViewVISIBLE: {
                    // For example, a FEED_URL value containing "prod-feed-service" gives true and
                    // shows bottomLayout and bottomDivider. A value without it, or a null model,
                    // gives false and hides both with GONE.
                    preferencesFeedUrlViewVISIBLEViewGONE = (preferencesFeedUrlString) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // divider and footer stay hidden
                recommendedVisibility = android.view.View.GONE;
            }

            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getProgressLiveData();
            }
            // Runs even when viewModelLoading is null, on the same slot 0 that q checks.
            w(0, viewModelLoading);

            // read safeUnbox(viewModel.loading.value)
            viewModelLoadingGet = ViewDataBinding.t(viewModelLoading != null ? (Boolean) viewModelLoading.d() : null);
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelLoadingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // True shows the progress bar; false hides it with GONE, which also removes it from
            // layout.
            viewModelLoadingViewVISIBLEViewGONE = (viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Listeners are attached only on a full rebind, such as the one the constructor starts;
        // model or loading changes skip this.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutRoot.setOnClickListener(mCallback550);
            this.closeIcon.setOnClickListener(mCallback547);
            this.footerLayout.setOnClickListener(mCallback549);
            this.bottomLayout.setOnClickListener(mCallback548);
        }
        // Guarded by the same bits that computed these values, so the zero defaults from a pass
        // that skipped the check are never applied.
        if ((dirtyFlags & 0xcL) != 0) {
            this.divider.setVisibility(recommendedVisibility);
            this.footerLayout.setVisibility(recommendedVisibility);
            this.bottomLayout.setVisibility(preferencesFeedUrlViewVISIBLEViewGONE);
            this.bottomDivider.setVisibility(preferencesFeedUrlViewVISIBLEViewGONE);
        }
        // Any of the three bits updates the progress bar.
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
}
