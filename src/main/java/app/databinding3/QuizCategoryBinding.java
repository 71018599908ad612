/*
 * Drives the quiz category screen from a QuizCategoryViewModel through seven bits in mDirtyFlags.
 * 0x1 is showEmpty, 0x2 emptyResultView, 0x4 noInternetView, 0x8 refreshing, 0x10 shimmerLayout,
 * 0x20 the model itself, and 0x40 the initial bind that n sets. setViewModel and q OR bits in. f
 * takes and clears them under the lock, recomputes only the values whose mask is hit, applies
 * visibilities and the title, then calls g on the three included bindings. n, u and l also forward
 * to those included bindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.p_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.garbebex.valtara.ui.home.community.category.quiz.QuizCategoryViewModel;
import view.EmptyResultState;

public final class QuizCategoryBinding extends QuizCategoryBaseBinding {
    public static final p_2 INCLUDED_LAYOUTS;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 8 to match the slot count the constructor passes to ViewDataBinding.p.
        INCLUDED_LAYOUTS = new p_2(8);
        // Slot 1, the root ConstraintLayout, hosts view_no_internet in slot 4 and
        // view_room_result_empty in slot 5. The name, slot and layout-id arrays must stay aligned
        // by index, and slots 4 and 5 are the ones the constructor casts to EmptyResultState and
        // SettingsRowBinding.
        INCLUDED_LAYOUTS.d(1,
            new String[] {"view_no_internet", "view_room_result_empty"},
            new int[] {4, 5},
            new int[] {2131559141,
                2131559165});
        // Slot 3, the FrameLayout kept as mboundView3, hosts the shimmer layout in slot 6, which
        // the constructor casts to ShimmerBinding2; f shows or hides this whole frame.
        INCLUDED_LAYOUTS.d(3,
            new String[] {"fragment_quiz_category_shimmer"},
            new int[] {6},
            new int[] {2131558719});
        sViewsWithIds = new SparseIntArray();
        // The one plain view listed by id, in slot 7, is the view the constructor casts to
        // Guideline.
        sViewsWithIds.put(2131364601, 7);
    }

    /**
     * Starts at -1, so every bit is set until the constructor's n replaces the value with 0x40.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView3;

    public QuizCategoryBinding(View root) {
        this(root, ViewDataBinding.p(root, 8, INCLUDED_LAYOUTS, sViewsWithIds));
    }

    private QuizCategoryBinding(View root, Object[] bindings) {
        // Slot 0 is the SwipeRefreshLayout root and slot 1 the ConstraintLayout; the three
        // included bindings come from slots 4 to 6.
        super(null, root, (EmptyResultState) bindings[4], (SettingsRowBinding) bindings[5], (RecyclerView) bindings[2], (ConstraintLayout) bindings[1],
            (ShimmerBinding2) bindings[6], (SwipeRefreshLayout) bindings[0]);
        EmptyResultState noInternet = (EmptyResultState) bindings[4];
        SettingsRowBinding emptyResult = (SettingsRowBinding) bindings[5];
        RecyclerView list = (RecyclerView) bindings[2];
        Guideline guideline = (Guideline) bindings[7];
        mboundView3 = (FrameLayout) bindings[3];
        mboundView3.setTag(null);
        // Each included binding that is not null has its j field set to this binding.
        ViewDataBinding noInternetBinding = this.noInternetView;
        if (noInternetBinding != null) {
            noInternetBinding.j = this;
        }
        ViewDataBinding emptyResultBinding = this.emptyResultView;
        if (emptyResultBinding != null) {
            emptyResultBinding.j = this;
        }
        categoryList.setTag(null);
        rootLayout.setTag(null);
        ViewDataBinding shimmerBinding = this.shimmerLayout;
        if (shimmerBinding != null) {
            shimmerBinding.j = this;
        }
        swipeRefresh.setTag(null);
        v(root);
        n();
    }

    @Override
    public final boolean l() {
        // Returns true if this binding has pending bits or if any included binding's own l reports
        // pending work; the checks stop at the first true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noInternetView.l()) {
            return true;
        }
        if (emptyResultView.l()) {
            return true;
        }
        if (shimmerLayout.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean q(int viewModelIndex,
        int fieldId,
        Object viewModel) {
        // Each index maps to one bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4 to 0x10.
        // Indices 0 and 3 are the same ones f passes to x and w. For example, index 3 with fieldId
        // 0 sets 0x8, so the next f recomputes the refreshing visibilities. Any other fieldId, or
        // an unknown index, returns false and leaves the flags unchanged.
        switch (viewModelIndex) {
        case 0 : {
            ObservableBoolean showEmpty = (ObservableBoolean) viewModel;
            return onShowEmptyChange(fieldId);
        }
        case 1 : {
            SettingsRowBinding emptyResult = (SettingsRowBinding) viewModel;
            return onEmptyResultViewChange(fieldId);
        }
        case 2 : {
            EmptyResultState noInternet = (EmptyResultState) viewModel;
            return onNoInternetViewChange(fieldId);
        }
        case 3 : {
            androidx.lifecycle.LiveData refreshing = (androidx.lifecycle.LiveData) viewModel;
            return onRefreshingChange(fieldId);
        }
        case 4 : {
            ShimmerBinding2 shimmer = (ShimmerBinding2) viewModel;
            // Handled inline rather than through a helper, but with the same rule: fieldId 0 sets
            // 0x10 and returns true.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }

    /**
     * Each of these four helpers ORs its one bit under the lock when fieldId is 0 and returns
     * true; otherwise it returns false. OR-ing keeps any bits that an f not yet run still needs.
     */
    public final boolean onEmptyResultViewChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRefreshingChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowEmptyChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoInternetViewChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final QuizCategoryViewModel getViewModel() {
        return mViewModel;
    }

    public final void setViewModel(QuizCategoryViewModel viewModel) {
        // The field is written before the bit is set, so any f that sees 0x20 reads the new model;
        // requestRebind comes after the flag update.
        mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is the view-model bit; every mask in f that reads the model includes it.
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 on its own passes the 0x69, 0x68, 0x61 and 0x60 masks
            // in f, and it is the only bit that leads to the no-internet error status being set.
            mDirtyFlags = 0x40L;
        }
        noInternetView.n();
        emptyResultView.n();
        shimmerLayout.n();
        s();
    }

    @Override
    public final void u(x_2 lifecycleOwner) {
        // The lifecycle owner goes to the base first and then to each included binding, so all
        // four bindings share the same owner.
        super.u(lifecycleOwner);
        noInternetView.u(lifecycleOwner);
        emptyResultView.u(lifecycleOwner);
        shimmerLayout.u(lifecycleOwner);
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, after the flags are taken. A null model leaves showEmpty null,
        // which counts as false and so hides the empty view.
        QuizCategoryViewModel viewModel = mViewModel;
        String title;
        int noInternetVisibility;
        int shimmerVisibility;
        int emptyVisibility;
        int listVisibility;

        // 0x69 is the union of the three value masks below (0x61, 0x60 and 0x68). When none of
        // them is hit, every value falls back to a default and no later check applies it.
        if ((dirtyFlags & 0x69L) != 0) {
            // Example: after only a refreshing change the flags are 0x8. Then 0x8 & 0x61 is 0, so
            // the showEmpty branch is skipped and emptyVisibility stays 0, and title stays null.
            // Neither value is applied, because the 0x61 and 0x60 checks below fail.
            long showEmptyDirty = dirtyFlags & 0x61L;
            int gone = 8;
            if (showEmptyDirty != 0) {
                ObservableBoolean showEmpty;
                if (viewModel != null) {
                    showEmpty = viewModel.getShowEmpty();
                } else {
                    showEmpty = null;
                }
                x(0, showEmpty);
                boolean showEmptyGet;
                if (showEmpty != null) {
                    showEmptyGet = showEmpty.b;
                } else {
                    showEmptyGet = false;
                }
                if (showEmptyDirty != 0) {
                    dirtyFlags |= showEmptyGet ? 1024L : 512L;
                }
                // A missing or false showEmpty gives 8 (View.GONE); true gives 0 (View.VISIBLE).
                if (!showEmptyGet) {
                    emptyVisibility = 8;
                } else {
                    emptyVisibility = 0;
                }
            } else {
                emptyVisibility = 0;
            }
            // 0x60 is the union of the model bit and the initial-bind bit, so the title is read
            // from the model field only for those bits; a null model gives a null title.
            title = (dirtyFlags & 0x60L) != 0 && viewModel != null ? viewModel.title : null;
            long refreshingDirty = dirtyFlags & 0x68L;
            if (refreshingDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> refreshing;
                if (viewModel != null) {
                    refreshing = viewModel.isRefreshing();
                } else {
                    refreshing = null;
                }
                w(3, refreshing);
                boolean refreshingValue = ViewDataBinding.t(refreshing != null ? refreshing.getValue() : null);
                if (refreshingDirty != 0) {
                    dirtyFlags |= refreshingValue ? 20480L : 10240L;
                }
                // true shows the list and shimmer and hides the no-internet view
                noInternetVisibility = 4;
                listVisibility = refreshingValue ? 0 : 4;
                if (!refreshingValue) {
                    noInternetVisibility = 0;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    dirtyFlags |= !refreshingValue ? 256L : 128L;
                }
                // When not refreshing, the shimmer frame is GONE (8) while the list and the
                // no-internet view are only set to INVISIBLE (4) or VISIBLE, so the list keeps its
                // layout space.
                shimmerVisibility = refreshingValue ? 0 : gone;
            } else {
                // Fallback values for when refreshing is not dirty; they are never applied,
                // because the 0x68 check below fails for the same flags.
                noInternetVisibility = 0;
                listVisibility = 0;
                shimmerVisibility = 0;
            }
        } else {
            noInternetVisibility = 0;
            listVisibility = 0;
            title = null;
            shimmerVisibility = 0;
            emptyVisibility = 0;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The three visibilities from the refreshing branch are always applied together,
            // whenever the 0x68 mask is hit.
            this.mboundView3.setVisibility(shimmerVisibility);
            this.noInternetView.e.setVisibility(noInternetVisibility);
            this.categoryList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // f calls this only for the initial-bind bit, so later model or refreshing changes do
            // not touch the error status.
            this.noInternetView.setErrorStatus(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.emptyResultView.e.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The quiz category title from the model is passed to the empty-result binding's
            // setUserName.
            this.emptyResultView.setUserName(title);
        }
        // These three calls run on every f, whatever the flags, after this binding's own views are
        // updated.
        noInternetView.g();
        emptyResultView.g();
        shimmerLayout.g();
    }
}
