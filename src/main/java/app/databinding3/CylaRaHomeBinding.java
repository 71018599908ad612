/*
 * Concrete home-screen binding that resolves eleven slots from the root, wires five nested
 * bindings back to itself, and turns dirty bits into view visibility. q() and the onChange helpers
 * OR single bits into dirtyFlags under the lock, and n() resets them to 0x200 and repeats n() on
 * the nested bindings. f() takes and clears the bits and derives list, empty-state, shimmer and
 * footer visibility from two values that t() yields for fields 4 and 6. It writes only the views
 * whose masks are hit, then runs g() on each nested binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import view.EmptyResultState;
import view.ViewSignInAlertBinding;

public final class CylaRaHomeBinding extends RoomListBinding5  {

    public static final androidx.databinding.p_2 sIncludes = new androidx.databinding.p_2(11);
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The -1 initial value is overwritten with 512 by the n() call at the end of construction.
     */
    public long dirtyFlags = -1L;

    static {
        // Registers under slot 1 three named entries for slots 5, 6 and 7 with their resource ids,
        // and under slot 4 two entries for slots 8 and 9; the constructor casts those slots to the
        // nested binding types.
        sIncludes.d(1, new String[]{"view_no_internet", "view_room_result_empty", "view_sign_in_alert"}, new int[]{5, 6, 7}, new int[]{2131559141, 2131559165, 2131559168});
        sIncludes.d(4, new String[]{"fragment_top_rooms_shimmer", "fragment_cylara_home_shimmer"}, new int[]{8, 9}, new int[]{2131558753, 2131558664});
        sViewsWithIds = new android.util.SparseIntArray();
        // The single id listed here lands in slot 10, which the constructor reads as a Guideline.
        sViewsWithIds.put(2131364601, 10);
    }

    @NonNull
    public final FrameLayout shimmerContainer;

    public CylaRaHomeBinding(final View view) {
        // p() yields the array for the 11 slots; a slot holding a different type than the private
        // constructor expects throws ClassCastException there.
        this(view, androidx.databinding.ViewDataBinding.p(view, 11, sIncludes, sViewsWithIds));
    }

    private CylaRaHomeBinding(View view, Object[] p) {
        // Slot 0 is the SwipeRefreshLayout, 1 the ConstraintLayout, 2 the RecyclerView, 3 a plain
        // View, and 5 through 9 the nested bindings.
        super(null, view, (ShimmerPlaceholderBinding)p[9], (ViewSignInAlertBinding)p[7], (EmptyResultState)p[5], (SettingsRowBinding)p[6], (RecyclerView)p[2], (ConstraintLayout)p[1], (View)p[3], (ShimmerListBinding5)p[8], (SwipeRefreshLayout)p[0]);
        final Guideline guideline = (Guideline)p[10];
        // Null checks guard only this wiring step; l(), n(), u() and f() call all five nested
        // bindings unguarded, so each must be non-null.
        if (super.emptyStateView != null) {
            super.emptyStateView.j = this;
        }
        if (super.emptyState != null) {
            super.emptyState.j = this;
        }
        this.shimmerContainer = (FrameLayout)p[4];
        this.shimmerContainer.setTag((Object)null);
        if (super.loadingState != null) {
            super.loadingState.j = this;
        }
        if (super.loadingStateView != null) {
            super.loadingStateView.j = this;
        }
        super.recyclerView.setTag((Object)null);
        super.rootLayout.setTag((Object)null);
        super.topDivider.setTag((Object)null);
        if (super.header != null) {
            super.header.j = this;
        }
        super.swipeRefreshLayout.setTag((Object)null);
        // v() and n() run last, after every field is assigned, so n() can reach all five nested
        // bindings.
        this.v(view);
        this.n();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so bits set while the pass runs
            // wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        long field6TrueFlags = 8421376L;
        int goneVisibility = 8;
        int errorStateVisibility;
        int emptyStateVisibility;
        boolean field4Value;
        boolean field6Value;
        int listVisibility;
        // the observed sources are null here, so their registrations are cleared
        if ((0x352L & dirtyFlags) != 0L) {
            long errorStateDirty = dirtyFlags & 0x302L;
            if (errorStateDirty != 0L) {
                x(1, null);
                if (errorStateDirty != 0L) {
                    dirtyFlags |= 0x1000L;
                }
                errorStateVisibility = 8;
            } else {
                errorStateVisibility = 0;
            }
            long field4Dirty = dirtyFlags & 0x350L;
            emptyStateVisibility = 4;
            if (field4Dirty != 0L) {
                w(4, null);
                field4Value = androidx.databinding.ViewDataBinding.t(null);
                if (field4Dirty != 0L) {
                    // The false branch adds bit 0x400 and the true branch bit 0x80000, the only
                    // bits added here that the 0x80400 test below reads, so that block runs
                    // whenever field 4 was evaluated.
                    dirtyFlags |= field4Value ? 526336L : 263168L;
                }
            } else {
                field4Value = false;
            }
            long field6Dirty = dirtyFlags & 0x340L;
            if (field6Dirty != 0L) {
                w(6, null);
                field6Value = androidx.databinding.ViewDataBinding.t(null);
                if (field6Dirty != 0L) {
                    if (field6Value) {
                        dirtyFlags |= 0x808000L;
                    } else {
                        dirtyFlags |= 0x404000L;
                    }
                }
                // Example: field 6 true shows list and divider (0) and leaves the empty state at
                // 4; false sets the list to 4 and the empty state to 0.
                listVisibility = field6Value ? 0 : 4;
                if (!field6Value) {
                    emptyStateVisibility = 0;
                }
            } else {
                emptyStateVisibility = 0;
                listVisibility = 0;
                field6Value = false;
            }
        } else {
            errorStateVisibility = 0;
            emptyStateVisibility = 0;
            listVisibility = 0;
            field4Value = false;
            field6Value = false;
        }
        boolean hideShimmer;
        if ((dirtyFlags & 0x80400L) != 0L) {
            w(6, null);
            field6Value = androidx.databinding.ViewDataBinding.t(null);
            if ((dirtyFlags & 0x340L) != 0L) {
                dirtyFlags |= !field6Value ? 4210688L : field6TrueFlags;
            }
            if ((0x400L & dirtyFlags) != 0L) {
                // Bit 0x400 was set only when field 4 was false, so then the shimmer is hidden
                // exactly when field 6 is false.
                hideShimmer = !field6Value;
            } else {
                hideShimmer = false;
            }
        } else {
            hideShimmer = false;
        }
        long visibilityDirty = dirtyFlags & 0x350L;
        int shimmerVisibility;
        int footerVisibility;
        if (visibilityDirty != 0L) {
            // Field 4 true forces the shimmer hidden; field 4 false hides the footer by clearing
            // field6Value, after hideShimmer already captured it.
            if (field4Value) {
                hideShimmer = true;
            }
            if (!field4Value) {
                field6Value = false;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= hideShimmer ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x350L) != 0L) {
                dirtyFlags |= field6Value ? 2097152L : 1048576L;
            }
            shimmerVisibility = hideShimmer ? 8 : 0;
            // Example: field 4 true and field 6 true give shimmer 8 and footer 0; field 4 false
            // and field 6 true give shimmer 0 and footer 8.
            footerVisibility = field6Value ? 0 : goneVisibility;
        } else {
            footerVisibility = 0;
            shimmerVisibility = 0;
        }
        if ((dirtyFlags & 0x350L) != 0L) {
            this.emptyState.e.setVisibility(footerVisibility);
            this.shimmerContainer.setVisibility(shimmerVisibility);
        }
        if ((0x300L & dirtyFlags) != 0L) {
            // view_sign_in_alert's binding has no variables: nothing to set here.
            this.loadingStateView.setUserName(null);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            this.loadingState.e.setVisibility(emptyStateVisibility);
            this.recyclerView.setVisibility(listVisibility);
            this.topDivider.setVisibility(listVisibility);
        }
        if ((0x200L & dirtyFlags) != 0L) {
            // Only bit 0x200, set by n(), reaches this call, so the error status resets to false
            // on a full refresh and not on field changes.
            this.loadingState.setErrorStatus(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.loadingStateView.e.setVisibility(errorStateVisibility);
        }
        // The five nested bindings get g() on every pass, whether or not any mask matched.
        this.loadingState.g();
        this.loadingStateView.g();
        this.emptyState.g();
        this.header.g();
        this.emptyStateView.g();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // The lock covers only the local flags; the nested l() calls run after it is released
            // and stop at the first true.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.loadingState.l() || this.loadingStateView.l() || this.emptyState.l() || this.header.l() || this.emptyStateView.l();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x200, the one bit shared
            // by all five masks that guard view writes.
            this.dirtyFlags = 512L;
        }
        this.loadingState.n();
        this.loadingStateView.n();
        this.emptyState.n();
        this.header.n();
        this.emptyStateView.n();
        this.s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, final Object o) {
        boolean changed = false;
        // Slots map to bits 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10, 5→0x20, 6→0x40, 7→0x80; a bit is
        // set only when fieldId is 0, and other field ids or slots return false.
        switch (localFieldId) {
            case 0: {
                // Each case casts o to the type registered for its slot, which throws
                // ClassCastException on a mismatch.
                final ViewSignInAlertBinding binding = (ViewSignInAlertBinding) o;
                return this.onChangeCylaRaState(fieldId);
            }
            case 1: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) o;
                return this.onChangeMuteState(fieldId);
            }
            case 2: {
                final SettingsRowBinding binding = (SettingsRowBinding) o;
                return this.onChangeParticipants(fieldId);
            }
            case 3: {
                final ShimmerPlaceholderBinding binding = (ShimmerPlaceholderBinding) o;
                return this.onChangeLoadingState(fieldId);
            }
            case 4: {
                final androidx.lifecycle.K_2 liveData = (androidx.lifecycle.K_2) o;
                return this.onChangeHostInfo(fieldId);
            }
            case 5: {
                final EmptyResultState binding = (EmptyResultState) o;
                return this.onChangeRoomInfo(fieldId);
            }
            case 6: {
                final androidx.lifecycle.K_2 liveData = (androidx.lifecycle.K_2) o;
                return this.onChangeSpeakers(fieldId);
            }
            case 7: {
                final ShimmerListBinding5 binding = (ShimmerListBinding5) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                        changed = true;
                    }
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void u(final androidx.lifecycle.x_2 x_2) {
        // Passes the same argument to the superclass and then to the five nested bindings in a
        // fixed order.
        super.u(x_2);
        this.loadingState.u(x_2);
        this.loadingStateView.u(x_2);
        this.emptyState.u(x_2);
        this.header.u(x_2);
        this.emptyStateView.u(x_2);
    }

    /**
     * Slot 0 callback; returns true after setting bit 0x1 when fieldId is 0.
     */
    public final boolean onChangeCylaRaState(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 callback; bit 0x10 falls in mask 0x350, so f() re-evaluates field 4 and the shimmer
     * and footer.
     */
    public final boolean onChangeHostInfo(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 callback; bit 0x8 matches no mask in f().
     */
    public final boolean onChangeLoadingState(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 callback; bit 0x2 falls in mask 0x302 and recomputes the error state visibility.
     */
    public final boolean onChangeMuteState(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeParticipants(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRoomInfo(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 callback; bit 0x40 falls in masks 0x340 and 0x350, refreshing list, divider, empty
     * state, shimmer and footer.
     */
    public final boolean onChangeSpeakers(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
}
