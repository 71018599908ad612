/*
 * Each of four view-model observables owns one bit in dirtyFlags: 1, 2, 4 and 8. onFieldChange
 * sets that bit when the observable's registration fires, and invalidateAll sets 32.
 * executeBindings takes and clears the bits, then re-registers and reads only the observables
 * whose masks match. It then applies just the matching visibility changes.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.garbebex.valtara.ui.battle.invite.PrinoTroMembersViewModel;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

/**
 * Drives the visibility of the invite sheet's views from four observables on
 * PrinoTroMembersViewModel.
 */
public final class PrinoTroBinding extends InviteSheetBinding {

    /**
     * Its values run from 6 to 17 for an array of 18, so indices 0 to 5 have no entry here.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public final ProgressBar loadingProgress;

    public final ProgressBar refreshProgress;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131364612, 6);
        sparseIntArray.put(2131365099, 7);
        sparseIntArray.put(2131365256, 8);
        sparseIntArray.put(2131364671, 9);
        sparseIntArray.put(2131362873, 10);
        sparseIntArray.put(2131361999, 11);
        sparseIntArray.put(2131364634, 12);
        sparseIntArray.put(2131364633, 13);
        sparseIntArray.put(2131362880, 14);
        sparseIntArray.put(2131362887, 15);
        sparseIntArray.put(2131362881, 16);
        sparseIntArray.put(2131362291, 17);
    }

    public PrinoTroBinding(View view) {
        this(view, p(view, 18, null, viewIds));
    }

    private PrinoTroBinding(View view, Object[] bindings) {
        super(null, view, (PrimaryGradientButton) bindings[4], (PrimaryGradientButton) bindings[17], (LinearLayout) bindings[3], (AppCompatEditText) bindings[10], (ImageView) bindings[1], (RelativeLayout) bindings[6], (FadingEdgeRecyclerView) bindings[13], (SwipeRefreshLayout) bindings[12], (View) bindings[7], (GarbebexConstraintLayout) bindings[0]);
        // invalidateAll below replaces this with 32, which falls inside every block mask, so the
        // first pass reads all four observables.
        this.dirtyFlags = -1;
        this.inviteButton.setTag(null);
        this.contentLayout.setTag(null);
        this.avatarImage.setTag(null);
        ((GarbebexConstraintLayout) bindings[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[2];
        this.loadingProgress = progressBar;
        progressBar.setTag(null);
        ProgressBar progressBar2 = (ProgressBar) bindings[5];
        this.refreshProgress = progressBar2;
        progressBar2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot, 0 to 3, that executeBindings passes to updateRegistration or
        // updateLiveDataRegistration. Only fieldId 0 marks a bit; any other id returns false and
        // leaves the flags untouched.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean state = (ObservableBoolean) object;
                return onChangeState(fieldId);
            }
            case 1: {
                ObservableBoolean loading = (ObservableBoolean) object;
                return onChangeLoading(fieldId);
            }
            case 2: {
                LiveData title = (LiveData) object;
                return onChangeTitle(fieldId);
            }
            case 3: {
                ObservableBoolean refreshing = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 8 feeds only the refreshing block, whose mask is 56.
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            default:
                return false;
        }
    }

    public final boolean onChangeState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: when the empty-state flag flips, this sets bit 1. On the next pass 1 & 49
            // is nonzero, but 1 & 50, 1 & 52 and 1 & 56 are all zero, so only contentLayout's
            // visibility is rewritten.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 reaches only mask 50, which updates avatarImage and loadingProgress.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 reaches only mask 52, the search-query block that sets inviteButton's
            // visibility.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int membersContainerVisibility;
        int progressVisibility;
        int avatarVisibility;
        int titleVisibility;
        int refreshProgressVisibility;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null view model every observable is null, so contentLayout is gone,
        // loadingProgress and refreshProgress are invisible, and avatarImage and inviteButton are
        // visible.
        PrinoTroMembersViewModel viewModel = this.inviteViewModel;
        // 63 covers bits 1 through 32, so any pending bit enters here. Each mask below adds 16 and
        // 32 to one observable's bit, which lets a full invalidation or bit 16 refresh every
        // block.
        if ((63 & dirtyFlags) != 0) {
            if ((dirtyFlags & 49) != 0) {
                ObservableBoolean state = viewModel != null ? viewModel.getEmptyState() : null;
                // Registering on every pass attaches the listener to whichever observable the
                // current view model returns, so its later changes come back through onFieldChange
                // with slot 0.
                updateRegistration(0, state);
                // A null view model or a null observable reads as false.
                boolean stateValue = state != null ? state.get() : false;
                // the high bits record which branch each value took
                if ((dirtyFlags & 49) != 0) {
                    // The added bits are all 64 or higher, above mask 63, so they never alter the
                    // block tests below.
                    dirtyFlags |= stateValue ? 512L : 256L;
                }
                // The visibility codes are the View constants 0 visible, 4 invisible and 8 gone. A
                // true empty-state flag shows contentLayout; false removes it from the layout.
                membersContainerVisibility = stateValue ? 0 : 8;
            } else {
                membersContainerVisibility = 0;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableBoolean loading = viewModel != null ? viewModel.getLoadingMoreState() : null;
                updateRegistration(1, loading);
                boolean loadingValue = loading != null ? loading.get() : false;
                if ((dirtyFlags & 50) != 0) {
                    dirtyFlags |= loadingValue ? 34816L : 17408L;
                }
                // The loading flag swaps the two views: true shows loadingProgress and hides
                // avatarImage, and false does the reverse. Both use invisible rather than gone, so
                // their layout space is kept.
                progressVisibility = loadingValue ? 0 : 4;
                avatarVisibility = loadingValue ? 4 : 0;
            } else {
                progressVisibility = 0;
                avatarVisibility = 0;
            }
            if ((dirtyFlags & 52) != 0) {
                LiveData<String> title = viewModel != null ? viewModel.getSearchQuery() : null;
                updateLiveDataRegistration(2, title);
                String titleUnwrapped = title != null ? title.getValue() : null;
                // A null view model, LiveData or value counts as empty, which leaves inviteButton
                // visible.
                boolean titleIsEmpty = TextUtils.isEmpty(titleUnwrapped);
                if ((dirtyFlags & 52) != 0) {
                    dirtyFlags |= titleIsEmpty ? 8192L : 4096L;
                }
                titleVisibility = titleIsEmpty ? 0 : 4;
            } else {
                titleVisibility = 0;
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableBoolean refreshing = viewModel != null ? viewModel.getRefreshingState() : null;
                updateRegistration(3, refreshing);
                boolean refreshingValue = refreshing != null ? refreshing.get() : false;
                if ((dirtyFlags & 56) != 0) {
                    dirtyFlags |= refreshingValue ? 128L : 64L;
                }
                // A true refreshing flag shows refreshProgress; false makes it invisible.
                refreshProgressVisibility = refreshingValue ? 0 : 4;
            } else {
                refreshProgressVisibility = 0;
            }
        } else {
            membersContainerVisibility = 0;
            progressVisibility = 0;
            avatarVisibility = 0;
            titleVisibility = 0;
            refreshProgressVisibility = 0;
        }
        // The setters run outside the compute blocks but test the same masks, so a view is written
        // only when its value was recomputed in this pass.
        if ((dirtyFlags & 52) != 0) {
            this.inviteButton.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 49) != 0) {
            this.contentLayout.setVisibility(membersContainerVisibility);
        }
        if ((dirtyFlags & 50) != 0) {
            this.avatarImage.setVisibility(avatarVisibility);
            this.loadingProgress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 56) != 0) {
            this.refreshProgress.setVisibility(refreshProgressVisibility);
        }
    }

}
