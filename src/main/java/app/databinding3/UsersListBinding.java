/*
 * Concrete binding for a users list backed by an AddToSeatViewModel. The public constructor
 * gathers thirteen views and one included shimmer binding through the static tables, stores them,
 * and then calls n() to request a full refresh. Changes reach the binding through q(), which sets
 * one bit per source in mDirtyFlags. f() takes and clears those bits, reads the displayed-members
 * value and the seating and connected flags, and sets the visibility of footer, progressBar and
 * emptyContainer from them. Each pass ends with presenter.g(). n() also forwards to presenter, and
 * l() reports pending work from either binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.p_2;
import androidx.lifecycle.J_2;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.garbebex.valtara.ui.audio.add_to_seat.AddToSeatViewModel;

public final class UsersListBinding extends AudioSeatListBinding {

    // the shimmer layout is included at binding index 5 inside the view at index 1
    public static final p_2 sIncludes = new p_2(13);
    /**
     * The value 13 passed to the p_2 constructor above matches the count passed to
     * ViewDataBinding.p, which covers indexes 0 through 12.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.d(1, new String[]{"dialog_users_list_shimmer"},
                new int[]{5},
                new int[]{2131558636});
        // This table fills indexes 6 through 12. Indexes 0 to 5 hold the root, the included
        // binding and the four views cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361985, 6);
        sViewsWithIds.put(2131361984, 7);
        sViewsWithIds.put(2131361987, 8);
        sViewsWithIds.put(2131361990, 9);
        sViewsWithIds.put(2131361989, 10);
        sViewsWithIds.put(2131361988, 11);
        sViewsWithIds.put(2131362423, 12);
    }

    /**
     * Bit 0x1 marks the displayed-members value, 0x2 the seating flag, 0x4 the connected flag and
     * 0x8 the included binding. Bit 0x20, set by n(), lies in every mask that f() tests, so it
     * refreshes all three views.
     */
    public long mDirtyFlags;
    public final FrameLayout progressContainer;
    public final FrameLayout emptyContainer;

    public UsersListBinding(View root) {
        // The array from ViewDataBinding.p is handed to the private constructor, which reads it by
        // index and casts each element to the type expected at that position.
        this(root, ViewDataBinding.p(root, 13, sIncludes, sViewsWithIds));
    }

    private UsersListBinding(View root, Object[] objects) {
        // The superclass receives a null binding component. Element 5 is the included
        // ShimmerListBinding4, and the other elements are views at fixed indexes.
        super(null, root, (ImageView) objects[7], (ConstraintLayout) objects[6],
                (RecyclerView) objects[11], (SwipeRefreshLayout) objects[10],
                (AppCompatEditText) objects[9], (ShimmerListBinding4) objects[5],
                (ContentLoadingProgressBar) objects[3], (LinearLayout) objects[2]);

        // -1 sets every bit. The n() call at the end of this constructor then replaces the value
        // with 0x20.
        this.mDirtyFlags = -1L;
        this.progressBar.setTag(null);
        this.footer.setTag(null);
        ((CoordinatorLayout) objects[0]).setTag(null);
        // These two containers, at indexes 1 and 4, are kept by this class rather than passed to
        // the superclass.
        this.progressContainer = (FrameLayout) objects[1];
        this.progressContainer.setTag(null);
        this.emptyContainer = (FrameLayout) objects[4];
        this.emptyContainer.setTag(null);

        if(presenter != null){
            presenter.j = UsersListBinding.this;
        }

        this.v(root);
        // n() runs only after every field is assigned, so its call to presenter.n() and the
        // following s() see a fully built binding.
        this.n();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // This binding's own flags are checked under the lock. presenter.l() is consulted
            // outside the lock and only when those flags are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (presenter.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // 0x20 lies inside masks 0x31, 0x32 and 0x34, so the next f() recomputes all three
            // visibilities.
            mDirtyFlags = 0x20L;
        }
        presenter.n();
        s();
    }

    // local fields: 0 displayed members, 1 seating flag, 2 connected flag, 3 included shimmer binding
    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        // Every case accepts only fieldId 0, ORs in its own bit and returns true. Any other field
        // id or local field id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeSeatLiveData(fieldId);
            case 1 :
                return onChangeMicEnabled(fieldId);
            case 2 :
                return onChangeCameraEnabled(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 0x8 is outside mask 0x37. An included-binding change therefore makes
                        // l() return true but recomputes none of the three visibilities in f().
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Local field 0: sets bit 0x1, which the 0x31 checks in f() pick up.
     */
    public final boolean onChangeSeatLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1: sets bit 0x2, which the 0x32 checks in f() pick up.
     */
    public final boolean onChangeMicEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2: sets bit 0x4, which the 0x34 checks in f() pick up.
     */
    public final boolean onChangeCameraEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void u(x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        // presenter receives the same lifecycle owner right after the superclass call.
        presenter.u(lifecycleOwner);
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, and the work below runs on the
        // copy. A change that arrives in the meantime sets a fresh bit for the next pass instead
        // of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        // The view model is read once. If it is null, every observable stays null and each derived
        // flag stays at its false default.
        AddToSeatViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData viewModelDisplayedMembers = null;
        ObservableBoolean viewModelIsSeating = null;
        ObservableBoolean viewModelIsConnectedExt = null;
        boolean androidxDatabindingPViewDataBindingSafeUnboxViewModelDisplayedMembersGetValue = false;
        boolean viewModelIsSeatingGet = false;
        boolean viewModelIsConnectedExtGet = false;
        int viewModelDisplayedMembersGetValueEmptyLayoutVisibleViewVisible = 0;
        int viewModelIsSeatingGetProgressBarVisibleViewVisible = 0;
        int viewModelIsConnectedExtGetEmptyContainerVisibleViewVisible = 0;

        // 0x37 is the union of the three masks below. If none of its bits is set, all computations
        // and view updates are skipped, but presenter.g() still runs.
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x31 equals 0x20 | 0x10 | 0x1: a full refresh, bit 0x10, or a displayed-members
            // change.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelDisplayedMembers = viewModel.getDisplayedMembers();
                }
                this.w(0, viewModelDisplayedMembers);
                androidxDatabindingPViewDataBindingSafeUnboxViewModelDisplayedMembersGetValue = ViewDataBinding.t(
                        viewModelDisplayedMembers != null
                                ? (Boolean) viewModelDisplayedMembers.getValue()
                                : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (androidxDatabindingPViewDataBindingSafeUnboxViewModelDisplayedMembersGetValue) {
                        // Bits 0x100 to 0x800 are set only on the local copy and are never tested
                        // again in this method.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // Example: true gives 0 (View.VISIBLE) and false gives 4 (View.INVISIBLE) for
                // footer.
                viewModelDisplayedMembersGetValueEmptyLayoutVisibleViewVisible = androidxDatabindingPViewDataBindingSafeUnboxViewModelDisplayedMembersGetValue
                        ? 0
                        : 4;
            }
            // 0x32 equals 0x20 | 0x10 | 0x2: a full refresh, bit 0x10, or a seating change.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelIsSeating = viewModel.isSeating();
                }
                this.x(1, viewModelIsSeating);
                // A null ObservableBoolean counts as false, which gives visibility 4 for
                // progressBar.
                viewModelIsSeatingGet = (viewModelIsSeating != null ? viewModelIsSeating.b : false);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelIsSeatingGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                viewModelIsSeatingGetProgressBarVisibleViewVisible = viewModelIsSeatingGet
                        ? 0
                        : 4;
            }
            // 0x34 equals 0x20 | 0x10 | 0x4: a full refresh, bit 0x10, or a connected change.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelIsConnectedExt = viewModel.isConnected();
                }
                this.x(2, viewModelIsConnectedExt);
                viewModelIsConnectedExtGet = (viewModelIsConnectedExt != null ? viewModelIsConnectedExt.b : false);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelIsConnectedExtGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // This mapping is inverted compared with the other two. Connected gives 4 and not
                // connected gives 0, so emptyContainer shows while disconnected or when no view
                // model is set.
                viewModelIsConnectedExtGetEmptyContainerVisibleViewVisible = viewModelIsConnectedExtGet
                        ? 4
                        : 0;
            }
        }
        // Views are set only after every value is computed, and each view only when its own mask
        // matched the snapshot.
        if ((dirtyFlags & 0x34L) != 0) {
            this.emptyContainer.setVisibility(viewModelIsConnectedExtGetEmptyContainerVisibleViewVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.progressBar.setVisibility(viewModelIsSeatingGetProgressBarVisibleViewVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.footer.setVisibility(viewModelDisplayedMembersGetValueEmptyLayoutVisibleViewVisible);
        }
        // presenter.g() runs on every pass, even when no bit of 0x37 was set.
        presenter.g();
    }
}
