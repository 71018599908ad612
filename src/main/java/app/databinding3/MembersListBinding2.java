/*
 * Binds a LiveRoomMembersViewModel to a member list screen with three tab buttons, three included
 * empty-result layouts and several progress views. Each view-model observable is registered under
 * a local field id, and q() turns a change on local field K into dirty bit 1<<K. f() snapshots and
 * clears the flags, recomputes only the expressions whose masks overlap the set bits, writes the
 * matching views and then runs the includes. n() requests a full rebind through bit 2048, and l(),
 * n() and u() also reach all three includes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import io.garbebex.valtara.ui.video.members.list.LiveRoomMembersViewModel;
import io.garbebex.valtara.ui.video.members.list.MembersTab;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import app.belmenex.AndroidUtils;

public final class MembersListBinding2 extends MembersListBinding {
    /**
     * Declares 29 slots; slots 1, 10 and 11 are each paired with the view_member_result_empty
     * layout and with slots 13, 14 and 15, which the constructor casts to TitleSubtitleBinding.
     */
    public static final androidx.databinding.p_2 includes;
    /**
     * Maps child view ids to slots 16 to 28 of the 29-slot array.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set; the n() call at the end of the constructor replaces it with 2048.
     */
    public long dirtyFlags = -1L;
    public final ProgressBar loadingProgress;
    public final ProgressBar moreProgress;

    static {
        includes = new androidx.databinding.p_2(29);
        includes.d(1, new String[]{"view_member_result_empty"}, new int[]{13}, new int[]{2131559140});
        includes.d(10, new String[]{"view_member_result_empty"}, new int[]{14}, new int[]{2131559140});
        includes.d(11, new String[]{"view_member_result_empty"}, new int[]{15}, new int[]{2131559140});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131365099, 16);
        viewsWithIds.put(2131365074, 17);
        viewsWithIds.put(2131364523, 18);
        viewsWithIds.put(2131364499, 19);
        viewsWithIds.put(2131364518, 20);
        viewsWithIds.put(2131362873, 21);
        viewsWithIds.put(2131364634, 22);
        viewsWithIds.put(2131364633, 23);
        viewsWithIds.put(2131362286, 24);
        viewsWithIds.put(2131364636, 25);
        viewsWithIds.put(2131364635, 26);
        viewsWithIds.put(2131364624, 27);
        viewsWithIds.put(2131364623, 28);
    }

    public MembersListBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 29, includes, viewsWithIds));
    }

    private MembersListBinding2(View root, Object[] bindings) {
        super(null, root, (RelativeLayout) bindings[11], (PrimaryGradientButton) bindings[24], (LinearLayout) bindings[9], (AppCompatEditText) bindings[21], (ImageView) bindings[6], (RelativeLayout) bindings[8], (RelativeLayout) bindings[10], (TitleSubtitleBinding) bindings[15], (TitleSubtitleBinding) bindings[14], (TitleSubtitleBinding) bindings[13], (MaterialButton) bindings[2], (MaterialButton) bindings[4], (View) bindings[20], (ConstraintLayout) bindings[18], (MaterialButton) bindings[3], (RelativeLayout) bindings[1], (FadingEdgeRecyclerView) bindings[28], (SwipeRefreshLayout) bindings[27], (FadingEdgeRecyclerView) bindings[23], (SwipeRefreshLayout) bindings[22], (FadingEdgeRecyclerView) bindings[26], (SwipeRefreshLayout) bindings[25], (RelativeLayout) bindings[5], (View) bindings[16]);

        this.rootLayout.setTag(null);
        this.searchRow.setTag(null);
        this.searchIcon.setTag(null);
        ((GarbebexConstraintLayout) bindings[0]).setTag(null);
        // Slots 12 and 7 are kept here rather than in the superclass; the slot-0 layout is cast
        // only to clear its tag and is not stored.
        this.loadingProgress = (ProgressBar) bindings[12];
        this.loadingProgress.setTag(null);
        this.moreProgress = (ProgressBar) bindings[7];
        this.moreProgress.setTag(null);
        this.searchContainer.setTag(null);
        this.headerContainer.setTag(null);
        // Included layouts report their changes to this binding.
        androidx.databinding.ViewDataBinding blockedInclude = this.inviteContentOne;
        if (blockedInclude != null) {
            blockedInclude.j = this;
        }
        androidx.databinding.ViewDataBinding moderatorsInclude = this.inviteContentTwo;
        if (moderatorsInclude != null) {
            moderatorsInclude.j = this;
        }
        androidx.databinding.ViewDataBinding membersInclude = this.inviteContentThree;
        if (membersInclude != null) {
            membersInclude.j = this;
        }
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.emptyLayout.setTag(null);
        this.bottomBar.setTag(null);
        // n() comes last because it also calls n() on each include, so all three must already be
        // in place.
        v(root);
        n();
    }

    /**
     * Each onChangeState handler accepts only fieldId 0 and ORs in its own bit, here 64 for local
     * field 6; any other fieldId returns false, so q() reports no change.
     */
    public final boolean onChangeStateSix(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Local field 2, the canLoadMore observable registered in f(), sets bit 4, which lies in mask
     * 0xc04.
     */
    public final boolean onChangeStateTwo(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field 5, the isEmpty observable, sets bit 32, which lies in mask 0xc20.
     */
    public final boolean onChangeStateFive(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Local field 1, the isSearchMode observable, sets bit 2, which lies in mask 0xc02.
     */
    public final boolean onChangeStateOne(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field 3, the isModeratorTabVisible observable, sets bit 8, which lies in mask 0xc08.
     */
    public final boolean onChangeStateThree(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local field 7, the isRefreshing observable, sets bit 128, which lies in mask 0xc80.
     */
    public final boolean onChangeStateSeven(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Local field 8, the isLoading observable, sets bit 256, which lies in mask 0xd00.
     */
    public final boolean onChangeStateEight(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Local field 4, the selected-tab LiveData, sets bit 16, which lies in mask 0xc10.
     */
    public final boolean onChangeStateFour(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void f() {
        long dirty;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null view model is allowed: every observable then reads as false and the selected tab
        // as null.
        LiveRoomMembersViewModel data = this.mViewModel;
        int loadingVisibility;
        boolean moderatorsSelected;
        boolean allSelected;
        int moderatorsVisibility;
        int allVisibility;
        int blockedVisibility;
        int emptyVisibility;
        String searchHint;
        int iconVisibility;
        int moderatorsTabVisibility;
        int moreProgressVisibility;
        int emptyResultVisibility;
        boolean blockedSelected;
        int blockedTabVisibility;
        // Only the expressions whose dirty bits are set are recomputed.
        if ((dirty & 0xdbeL) != 0L) {
            // Each block masks its own observable bit together with 0x400 and 0x800, so a full
            // rebind recomputes every block. For example, after onChangeStateThree only bit 8 is
            // set, so just the 0xc08 block runs and only loadingProgress is written.
            long searchModeDirty = dirty & 0xc02L;
            if (searchModeDirty != 0L) {
                ObservableBoolean state1 = data != null ? data.isSearchMode() : null;
                // The id given to x() is the local field id that q() maps back to this block's
                // bit, here 1 to bit 2.
                x(1, state1);
                boolean isSearchMode = state1 != null ? state1.b : false;
                if (searchModeDirty != 0L) {
                    dirty |= isSearchMode ? 8192L : 4096L;
                }
                // View constants: 0 is VISIBLE, 4 INVISIBLE, 8 GONE; thirdButton is therefore gone
                // unless search mode is on, including when the view model is null.
                moderatorsTabVisibility = !isSearchMode ? 8 : 0;
            } else {
                moderatorsTabVisibility = 0;
            }
            long canLoadMoreDirty = dirty & 0xc04L;
            if (canLoadMoreDirty != 0L) {
                ObservableBoolean state2 = data != null ? data.getCanLoadMore() : null;
                x(2, state2);
                boolean canLoadMore = state2 != null ? state2.b : false;
                if (canLoadMoreDirty != 0L) {
                    dirty |= canLoadMore ? 32768L : 16384L;
                }
                // secondButton is shown only while more can be loaded; canLoadMore false gives 8,
                // GONE.
                blockedTabVisibility = !canLoadMore ? 8 : 0;
            } else {
                blockedTabVisibility = 0;
            }
            long moderatorTabDirty = dirty & 0xc08L;
            if (moderatorTabDirty != 0L) {
                ObservableBoolean state3 = data != null ? data.isModeratorTabVisible() : null;
                x(3, state3);
                boolean isModeratorTabVisible = state3 != null ? state3.b : false;
                if (moderatorTabDirty != 0L) {
                    dirty |= isModeratorTabVisible ? 524288L : 262144L;
                }
                // loadingProgress becomes INVISIBLE, keeping its space in the layout, when the
                // moderator-tab flag is false.
                loadingVisibility = !isModeratorTabVisible ? 4 : 0;
            } else {
                loadingVisibility = 0;
            }
            long selectedTabDirty = dirty & 0xc10L;
            if (selectedTabDirty != 0L) {
                androidx.lifecycle.LiveData<MembersTab> state4 = data != null ? data.getSelectedTab() : null;
                // The selected tab is LiveData, so it is passed to w() rather than x(); its id 4
                // maps to bit 16.
                w(4, state4);
                MembersTab selectedTab = state4 != null ? state4.getValue() : null;
                // At most one of the three flags is true; a null tab leaves all false, which hides
                // every tab container and deselects every tab button.
                moderatorsSelected = selectedTab == MembersTab.Moderators;
                allSelected = selectedTab == MembersTab.All;
                blockedSelected = selectedTab == MembersTab.BlockedUsers;
                if (selectedTabDirty != 0L) {
                    dirty |= moderatorsSelected ? 536870912L : 268435456L;
                }
                if ((dirty & 0xc10L) != 0L) {
                    dirty |= allSelected ? 2147483648L : 1073741824L;
                }
                if ((dirty & 0xc10L) != 0L) {
                    dirty |= blockedSelected ? 8388608L : 4194304L;
                }
                // BlockedUsers shows rootLayout, All shows searchContainer and bottomBar, and
                // Moderators shows headerContainer, as the writes below apply.
                moderatorsVisibility = moderatorsSelected ? 0 : 8;
                allVisibility = allSelected ? 0 : 8;
                blockedVisibility = blockedSelected ? 0 : 8;
            } else {
                moderatorsSelected = false;
                moderatorsVisibility = 0;
                allSelected = false;
                allVisibility = 0;
                blockedVisibility = 0;
                blockedSelected = false;
            }
            long emptyDirty = dirty & 0xc20L;
            if (emptyDirty != 0L) {
                ObservableBoolean state5 = data != null ? data.isEmpty() : null;
                x(5, state5);
                boolean isEmpty = state5 != null ? state5.b : false;
                if (emptyDirty != 0L) {
                    dirty |= isEmpty ? 2097152L : 1048576L;
                }
                // searchRow is visible only while the list is reported empty.
                emptyVisibility = !isEmpty ? 8 : 0;
            } else {
                emptyVisibility = 0;
            }
            long refreshingDirty = dirty & 0xc80L;
            if (refreshingDirty != 0L) {
                ObservableBoolean state7 = data != null ? data.isRefreshing() : null;
                x(7, state7);
                boolean isRefreshing = state7 != null ? state7.b : false;
                if (refreshingDirty != 0L) {
                    dirty |= isRefreshing ? 134217728L : 67108864L;
                }
                // The include's view is visible only while refreshing and GONE otherwise.
                emptyResultVisibility = !isRefreshing ? 8 : 0;
            } else {
                emptyResultVisibility = 0;
            }
            // The hint comes from a plain getter, not an observable, so it is re-read only when
            // bit 0x400 or 0x800 is set.
            searchHint = (dirty & 0xc00L) != 0L && data != null ? data.getSearchHint() : null;
            long loadingMoreDirty = dirty & 0xd00L;
            if (loadingMoreDirty != 0L) {
                ObservableBoolean state8 = data != null ? data.isLoading() : null;
                x(8, state8);
                boolean isLoadingMore = state8 != null ? state8.b : false;
                if (loadingMoreDirty != 0L) {
                    dirty |= isLoadingMore ? 33685504L : 16842752L;
                }
                // The search icon and moreProgress swap: loading hides the icon and shows the
                // progress, otherwise the reverse, both using INVISIBLE.
                iconVisibility = isLoadingMore ? 4 : 0;
                moreProgressVisibility = !isLoadingMore ? 4 : 0;
            } else {
                iconVisibility = 0;
                moreProgressVisibility = 0;
            }
        } else {
            // These defaults are never written, because every mask that guards a view write below
            // is contained in 0xdbe.
            searchHint = null;
            blockedSelected = false;
            iconVisibility = 0;
            moreProgressVisibility = 0;
            emptyResultVisibility = 0;
            loadingVisibility = 0;
            moderatorsSelected = false;
            moderatorsVisibility = 0;
            allSelected = false;
            allVisibility = 0;
            emptyVisibility = 0;
            blockedTabVisibility = 0;
            blockedVisibility = 0;
            moderatorsTabVisibility = 0;
        }
        // Writes use the same masks as the blocks above, so each view is touched only when its
        // input was recomputed.
        if ((dirty & 0xc10L) != 0L) {
            this.rootLayout.setVisibility(blockedVisibility);
            this.searchContainer.setVisibility(allVisibility);
            this.headerContainer.setVisibility(moderatorsVisibility);
            AndroidUtils.setViewSelected(this.firstButton, allSelected);
            AndroidUtils.setViewSelected(this.secondButton, blockedSelected);
            AndroidUtils.setViewSelected(this.thirdButton, moderatorsSelected);
            this.bottomBar.setVisibility(allVisibility);
        }
        if ((dirty & 0xc20L) != 0L) {
            this.searchRow.setVisibility(emptyVisibility);
        }
        if ((dirty & 0xd00L) != 0L) {
            this.searchIcon.setVisibility(iconVisibility);
            this.moreProgress.setVisibility(moreProgressVisibility);
        }
        if ((dirty & 0xc08L) != 0L) {
            this.loadingProgress.setVisibility(loadingVisibility);
        }
        if ((dirty & 0xc80L) != 0L) {
            this.inviteContentThree.e.setVisibility(emptyResultVisibility);
        }
        if ((dirty & 0xc00L) != 0L) {
            this.inviteContentThree.setTitle(searchHint);
        }
        if ((dirty & 0xc04L) != 0L) {
            this.secondButton.setVisibility(blockedTabVisibility);
        }
        if ((dirty & 0xc02L) != 0L) {
            this.thirdButton.setVisibility(moderatorsTabVisibility);
        }
        // The includes run on every pass, even when none of this binding's own bits were set.
        this.inviteContentThree.g();
        this.inviteContentTwo.g();
        this.inviteContentOne.g();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any include also counts as pending for this binding.
        if (this.inviteContentThree.l()) {
            return true;
        }
        if (this.inviteContentTwo.l()) {
            return true;
        }
        if (this.inviteContentOne.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigns rather than ORs; 2048 lies in every mask of f(), so the next pass recomputes
            // all expressions and writes every view.
            this.dirtyFlags = 2048L;
        }
        this.inviteContentThree.n();
        this.inviteContentTwo.n();
        this.inviteContentOne.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Maps local field K from 0 to 9 to dirty bit 1<<K when fieldId is 0; unknown ids return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeStateZero(fieldId);
            case 1:
                return onChangeStateOne(fieldId);
            case 2:
                return onChangeStateTwo(fieldId);
            case 3:
                return onChangeStateThree(fieldId);
            case 4:
                return onChangeStateFour(fieldId);
            case 5:
                return onChangeStateFive(fieldId);
            case 6:
                return onChangeStateSix(fieldId);
            case 7:
                return onChangeStateSeven(fieldId);
            case 8:
                return onChangeStateEight(fieldId);
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Local field 9 has no handler method and sets bit 512 here.
                    this.dirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void u(androidx.lifecycle.x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        // The three includes receive the same lifecycle owner as this binding.
        this.inviteContentThree.u(lifecycleOwner);
        this.inviteContentTwo.u(lifecycleOwner);
        this.inviteContentOne.u(lifecycleOwner);
    }

    /**
     * q() case 0 routes here; it sets bit 1 under the same fieldId rule as the other handlers.
     */
    public final boolean onChangeStateZero(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
