/*
 * Binds a LiveRoomInviteViewModel to a members invite screen and drives an included
 * TitleSubtitleBinding. The constructor fills fourteen slots through ViewDataBinding.p, stores
 * this binding in the included binding's j field and calls n(), which sets 0x20 and forwards n()
 * to the included binding. The three ObservableBoolean fields report to q() as local ids 0, 1 and
 * 3 and set bits 0x1, 0x2 and 0x8; the included binding reports as id 2 and sets 0x4. f() turns
 * the taken bits into visibility values and a title, then calls contentBinding.g().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.p_2;
import androidx.lifecycle.x_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.garbebex.valtara.ui.video.members.invite.LiveRoomInviteViewModel;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class MembersListBinding3 extends InviteMembersBinding {

    /**
     * 14 matches the slot count passed to ViewDataBinding.p in the constructor, indexes 0 to 13.
     */
    public static final p_2 INCLUDES = new p_2(14);
    public static final SparseIntArray viewIndexes;
    static {
        // Slot 1 gets one entry, view_member_result_empty, that fills slot 6; the constructor
        // reads slot 1 as a RelativeLayout and slot 6 as the TitleSubtitleBinding.
        INCLUDES.d(1,
                new String[] {"view_member_result_empty"},
                new int[] {6},
                new int[] {2131559140});
        viewIndexes = new SparseIntArray();
        // These keys give slots 7 to 13; slots 0 to 5 have no entry and are read by the
        // constructor as the root layout, a RelativeLayout, an ImageView, the two progress bars
        // and the gradient button.
        viewIndexes.put(2131365099, 7);
        viewIndexes.put(2131365074, 8);
        viewIndexes.put(2131365256, 9);
        viewIndexes.put(2131364671, 10);
        viewIndexes.put(2131362873, 11);
        viewIndexes.put(2131364634, 12);
        viewIndexes.put(2131364633, 13);
    }

    /**
     * All ones until the constructor's n() call replaces it with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ProgressBar loadingProgress;
    public final ProgressBar pagingProgress;

    public MembersListBinding3(View root) {
        this(root, ViewDataBinding.p(root, 14, INCLUDES, viewIndexes));
    }

    private MembersListBinding3(View root, Object[] bindings) {
        super(null, root, (PrimaryGradientButton) bindings[5], (AppCompatEditText) bindings[11], (ImageView) bindings[2], (TitleSubtitleBinding) bindings[6], (RelativeLayout) bindings[1], (FadingEdgeRecyclerView) bindings[13], (SwipeRefreshLayout) bindings[12], (View) bindings[7]);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[5];
        AppCompatEditText searchEditText = (AppCompatEditText) bindings[11];
        ImageView clearIcon = (ImageView) bindings[2];
        TitleSubtitleBinding contentBinding = (TitleSubtitleBinding) bindings[6];
        RelativeLayout emptyContainer = (RelativeLayout) bindings[1];
        FadingEdgeRecyclerView membersList = (FadingEdgeRecyclerView) bindings[13];
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[12];
        RelativeLayout listContainer = (RelativeLayout) bindings[10];
        RelativeLayout header = (RelativeLayout) bindings[8];
        View divider = (View) bindings[7];
        TextView titleText = (TextView) bindings[9];
        inviteButton.setTag(null);
        clearButton.setTag(null);
        ((GarbebexConstraintLayout) bindings[0]).setTag(null);
        // Slots 3 and 4 are the two progress bars kept in this class, whose visibility f() sets.
        loadingProgress = (ProgressBar) bindings[3];
        loadingProgress.setTag(null);
        pagingProgress = (ProgressBar) bindings[4];
        pagingProgress.setTag(null);
        ViewDataBinding containedBinding = this.contentBinding;
        // Only when an included binding was found for slot 6 is this binding stored in its j
        // field.
        if (containedBinding != null) {
            containedBinding.j = this;
        }
        this.rootLayout.setTag(null);
        v(root);
        // listeners
        n();
    }

    public final boolean onChangeViewModelIsRefreshing(int fieldId) {
        // Only fieldId 0 sets bit 0x1, which the 0x31 mask in f() uses to re-read isRefreshing;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelIsEmpty(int fieldId) {
        // fieldId 0 sets bit 0x2, which mask 0x32 uses for the clear button and the loading
        // progress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LiveRoomInviteViewModel viewModel = mViewModel;
        // field viewModel.title
        String viewModelTitle;
        // visibility of the loading progress
        int loadingVisibility;
        // visibility of the clear button
        int clearVisibility;
        // visibility of the paging progress
        int pagingVisibility;
        // visibility of the invite button
        int inviteVisibility;
        // visibility of the empty view
        int emptyVisibility;

        // 0x3b joins every bit except 0x4, so a report from the included binding alone skips all
        // of this and reaches only the final contentBinding.g() call.
        if ((dirtyFlags & 0x3bL) != 0) {
            // Starts at 8, gone; it becomes 0 when the 0x31 branch finds isRefreshing true, or
            // when that branch is skipped.
            emptyVisibility = 8;
            // isModerator and the title are read only under 0x30, bits 0x10 and 0x20, so a change
            // of any ObservableBoolean does not re-read them.
            if ((dirtyFlags & 0x30L) != 0) {
                boolean viewModelIsModerator;
                if (viewModel != null) {
                    // read viewModel.isModerator
                    viewModelIsModerator = viewModel.isModerator();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelIsModerator = false;
                    viewModelTitle = null;
                }
                if (viewModelIsModerator) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                // 0 shows the invite button for a moderator and 8 hides it as gone; a null view
                // model counts as not a moderator.
                inviteVisibility = viewModelIsModerator ? 0 : 8;
            } else {
                inviteVisibility = 0;
                viewModelTitle = null;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean viewModelIsRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // Id 0 given with this observable is the local id that q() routes to
                // onChangeViewModelIsRefreshing; ids 1 and 3 below pair with isEmpty and
                // isSearching the same way.
                x(0, viewModelIsRefreshing);
                boolean viewModelIsRefreshingGet = false;
                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingGet = viewModelIsRefreshing.b;
                }
                if (viewModelIsRefreshingGet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
                if (viewModelIsRefreshingGet) {
                    emptyVisibility = 0;
                }
            } else {
                emptyVisibility = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelIsEmpty = null;
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                x(1, viewModelIsEmpty);
                boolean viewModelIsEmptyGet = false;
                if (viewModelIsEmpty != null) {
                    viewModelIsEmptyGet = viewModelIsEmpty.b;
                }
                if (viewModelIsEmptyGet) {
                    dirtyFlags |= 0x8800L;
                } else {
                    dirtyFlags |= 0x4400L;
                }
                // Example: isEmpty true gives the loading progress 0, visible, and the clear
                // button 4, invisible; false or a null observable swaps them, so one of the two
                // shows.
                loadingVisibility = viewModelIsEmptyGet ? 0 : 4;
                clearVisibility = viewModelIsEmptyGet ? 4 : 0;
            } else {
                loadingVisibility = 0;
                clearVisibility = 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean viewModelIsSearching = null;
                if (viewModel != null) {
                    // read viewModel.isSearching
                    viewModelIsSearching = viewModel.isSearching();
                }
                x(3, viewModelIsSearching);
                boolean viewModelIsSearchingGet = false;
                if (viewModelIsSearching != null) {
                    viewModelIsSearchingGet = viewModelIsSearching.b;
                }
                if (viewModelIsSearchingGet) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                // isSearching true shows the paging progress with 0; false or a null observable
                // gives 4, invisible.
                pagingVisibility = viewModelIsSearchingGet ? 0 : 4;
            } else {
                pagingVisibility = 0;
            }
        } else {
            // These defaults never reach a view: each setter below is guarded by the same mask as
            // the branch that computes its value, and each such mask lies inside 0x3b.
            pagingVisibility = 0;
            emptyVisibility = 0;
            loadingVisibility = 0;
            clearVisibility = 0;
            viewModelTitle = null;
            inviteVisibility = 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.inviteButton.setVisibility(inviteVisibility);
            contentBinding.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            clearButton.setVisibility(clearVisibility);
            loadingProgress.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            pagingProgress.setVisibility(pagingVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: isRefreshing true makes contentBinding.e visible with 0; false keeps the
            // starting 8, gone.
            contentBinding.e.setVisibility(emptyVisibility);
        }
        // Runs on each pass, whatever bits were taken.
        contentBinding.g();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when no bit of this
        // binding is set.
        if (contentBinding.l()) {
            return true;
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding gets its own n() call between setting 0x20 and s().
        contentBinding.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Each handler sets its bit only for fieldId 0 and returns false otherwise; an unknown
        // local id also returns false.
        switch (localFieldId) {
            case 0 : {
                ObservableBoolean viewModelIsRefreshing = (ObservableBoolean) object;
                return onChangeViewModelIsRefreshing(fieldId);
            }
            case 1 : {
                ObservableBoolean viewModelIsEmpty = (ObservableBoolean) object;
                return onChangeViewModelIsEmpty(fieldId);
            }
            case 2 : {
                TitleSubtitleBinding contentBinding = (TitleSubtitleBinding) object;
                return onChangeContentBinding(fieldId);
            }
            case 3 : {
                ObservableBoolean viewModelIsSearching = (ObservableBoolean) object;
                // Bit 0x8 lies only in masks 0x3b and 0x38, so a searching change rewrites only
                // the paging progress.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void u(x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        // The included binding receives the same lifecycle owner after super.u.
        contentBinding.u(lifecycleOwner);
    }

    public final boolean onChangeContentBinding(int fieldId) {
        // Bit 0x4 set here is in none of the masks that f() tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
}
