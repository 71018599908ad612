/*
 * Binds a live-category screen: a swipe-refresh root holding a list, a frame and five included
 * child bindings, driven by the LiveCategoryViewModel in the inherited category field. q() turns
 * change notices into dirtyFlags bits, n() marks this binding and every child dirty, and l() asks
 * this binding first and then the children. f() reads the view model and sets visibilities and
 * texts, with bit masks tying each value to the views it affects. Bit 0x200, set by n(), is in
 * every view-updating mask. All five children must be non-null whenever u(), l(), n() and f() run.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.p_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import view.EmptyResultState;
import view.ViewSignInAlertBinding;
import io.garbebex.valtara.ui.home.live.category.LiveCategoryViewModel;

public final class ValtaRaBinding extends LiveCategoryBinding {
    public static final p_2 INCLUDES = new p_2(10);
    public static final SparseIntArray sViewIds;
    /**
     * Starts with every bit set; the constructor's n() then replaces it with 0x200.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;

    static {
        // Entries are placed under indices 1 and 3, the same slots the constructor reads as the
        // ConstraintLayout and frameLayout. Slot numbers 4 to 8 are the bindings indices the
        // private constructor casts to child binding types, in the order of the names.
        INCLUDES.d(1, new String[]{"view_no_internet", "view_room_result_empty", "view_sign_in_alert"}, new int[]{4, 5, 6},
                new int[]{2131559141, 2131559165, 2131559168});
        INCLUDES.d(3, new String[]{"fragment_top_rooms_shimmer", "fragment_cylara_home_shimmer"}, new int[]{7, 8},
                new int[]{2131558753, 2131558664});
        sViewIds = new SparseIntArray();
        sViewIds.put(2131364601, 9);
    }

    public ValtaRaBinding(@NonNull View root) {
        this(root, ViewDataBinding.p(root, 10, INCLUDES, sViewIds));
    }

    private ValtaRaBinding(View root, Object[] bindings) {
        // bindings[0] is the SwipeRefreshLayout root, 1 the ConstraintLayout, 2 the RecyclerView,
        // and 4 to 8 the included children. The cast order must match the superclass parameter
        // list.
        super(null, root, (ShimmerPlaceholderBinding) bindings[8], (ViewSignInAlertBinding) bindings[6], (EmptyResultState) bindings[4], (SettingsRowBinding) bindings[5], (RecyclerView) bindings[2], (ConstraintLayout) bindings[1], (ShimmerListBinding5) bindings[7], (SwipeRefreshLayout) bindings[0]);
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // Each child that is present gets this binding stored in its j field; the null checks
            // guard only this step.
            toolbar.j = this;
        }
        ViewDataBinding chipGroup = this.chipGroup;
        if (chipGroup != null) {
            chipGroup.j = this;
        }
        this.frameLayout = (FrameLayout) bindings[3];
        this.frameLayout.setTag((Object) null);
        ViewDataBinding chipView = this.chipView;
        if (chipView != null) {
            chipView.j = this;
        }
        ViewDataBinding bannerView = this.bannerView;
        if (bannerView != null) {
            bannerView.j = this;
        }
        this.recyclerView.setTag((Object) null);
        this.layout.setTag((Object) null);
        ViewDataBinding emptyState = this.emptyState;
        if (emptyState != null) {
            emptyState.j = this;
        }
        this.swipeRefresh.setTag((Object) null);
        v(root);
        n();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Each local id sets its own bit, from 0 to 1 up to 7 to 128, and only when fieldId is 0;
        // any other input returns false. Ids 1, 4 and 6 are the ids f() passes with isRefreshing,
        // showPermissionDialog and isInitialLoading, so their bits 0x2, 0x10 and 0x40 fall inside
        // f()'s masks.
        switch (localFieldId) {
            case 0:
                return onChangeSignInAlert(fieldId);
            case 1:
                return onChangeViewModelFlag(fieldId);
            case 2:
                return onChangeRoomResultEmpty(fieldId);
            case 3:
                return onChangeShimmer(fieldId);
            case 4:
                return onChangeViewModelLoading(fieldId);
            case 5:
                return onChangeNoInternet(fieldId);
            case 6:
                return onChangeViewModelEmpty(fieldId);
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeSignInAlert(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles id 1, the isRefreshing value; bit 2 belongs only to the 0x342 mask, which recomputes
     * the empty-result view.
     */
    public final boolean onChangeViewModelFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeRoomResultEmpty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeShimmer(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handles id 4, the id used with showPermissionDialog. Bit 16 is in the 0x350 mask that sets
     * alert and frame visibility.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeNoInternet(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Handles id 6, the id used with isInitialLoading. Bit 64 lies in the 0x340, 0x342 and 0x350
     * masks, so it refreshes list, no-internet, empty-result and alert visibility.
     */
    public final boolean onChangeViewModelEmpty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final void u(x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        // The same owner goes to all five children after the superclass, so included bindings
        // share this binding's lifecycle owner.
        this.chipView.u(lifecycleOwner);
        this.bannerView.u(lifecycleOwner);
        this.chipGroup.u(lifecycleOwner);
        this.emptyState.u(lifecycleOwner);
        this.toolbar.u(lifecycleOwner);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked only if this binding has nothing pending, and the check stops at the
        // first child that does.
        return this.chipView.l() || this.bannerView.l() || this.chipGroup.l() || this.emptyState.l() || this.toolbar.l();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // The next f() recomputes every value and also makes the setErrorStatus call, which
            // only the 0x200 bit triggers.
            this.dirtyFlags = 512;
        }
        this.chipView.n();
        this.bannerView.n();
        this.chipGroup.n();
        this.emptyState.n();
        this.toolbar.n();
        s();
    }

    @Override
    public final void f() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveCategoryViewModel category = this.category;
        Boolean connectedValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> connectedData = null;
        boolean refreshing;
        String subtitle;
        boolean showDialog;
        boolean connected;
        int listVisibility;
        int noInternetVisibility;
        String title;
        // 0x352 is the union of the masks below; when none of its bits is set, every value keeps
        // its default.
        if ((flags & 0x352L) != 0) {
            long refreshFlags = flags & 0x342L;
            if (refreshFlags != 0) {
                ObservableBoolean isRefreshing = category != null ? category.isRefreshing() : null;
                x(1, isRefreshing);
                // refreshing is the ObservableBoolean's b field, or false without a view model.
                refreshing = isRefreshing != null ? isRefreshing.b : false;
                if (refreshFlags != 0) {
                    // 0x800 marks refreshing true and is one of the bits that opens the connected
                    // recomputation below.
                    flags |= refreshing ? 2048L : 1024L;
                }
            } else {
                refreshing = false;
            }
            if ((flags & 0x300L) != 0 && category != null) {
                title = category.getTitle();
                subtitle = category.getSubtitle();
            } else {
                title = null;
                subtitle = null;
            }
            long dialogFlags = flags & 0x350L;
            if (dialogFlags != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> showPermissionDialog = category != null ? category.getShowPermissionDialog() : null;
                w(4, showPermissionDialog);
                showDialog = ViewDataBinding.t(showPermissionDialog != null ? showPermissionDialog.getValue() : null);
                if (dialogFlags != 0) {
                    // 2129920 is 0x208000 and 1064960 is 0x104000. Either one carries a bit of
                    // 0x204800, so the next block always runs once this one has, and 0x4000 marks
                    // showDialog false.
                    flags |= showDialog ? 2129920L : 1064960L;
                }
            } else {
                showDialog = false;
            }
            long connectedFlags = flags & 0x340L;
            if (connectedFlags != 0) {
                connectedData = category != null ? category.isInitialLoading() : null;
                w(6, connectedData);
                if (connectedData != null) {
                    connectedValue = connectedData.getValue();
                }
                connected = ViewDataBinding.t(connectedValue);
                if (connectedFlags != 0) {
                    flags |= connected ? 0x2020000L : 0x1010000L;
                }
                // 0 is VISIBLE and 4 INVISIBLE. With connected true the list shows and the
                // no-internet view is hidden but keeps its space; when false, it is the reverse.
                listVisibility = connected ? 0 : 4;
                noInternetVisibility = connected ? 4 : 0;
            } else {
                connectedValue = null;
                listVisibility = 0;
                connected = false;
                noInternetVisibility = 0;
            }
        } else {
            connectedValue = null;
            title = null;
            subtitle = null;
            refreshing = false;
            showDialog = false;
            listVisibility = 0;
            connected = false;
            noInternetVisibility = 0;
        }
        boolean hideFrame;
        // connected is read again from isInitialLoading, falling back to the value above. This
        // covers passes where only 0x10 or 0x2 was dirty and the 0x340 branch was skipped.
        if ((flags & 0x204800L) != 0) {
            if (category != null) {
                connectedData = category.isInitialLoading();
            }
            w(6, connectedData);
            connected = ViewDataBinding.t(connectedData != null ? connectedData.getValue() : connectedValue);
            if ((flags & 0x340L) != 0) {
                flags |= !connected ? 16842752L : 33685504L;
            }
            // Example: showDialog false sets 0x4000, so with connected false hideFrame is true.
            // With connected true, or with showDialog true, it is false here.
            hideFrame = (flags & 0x4000L) != 0 && !connected;
        } else {
            hideFrame = false;
        }
        long emptyFlags = flags & 0x342L;
        int emptyResultVisibility;
        if (emptyFlags != 0) {
            // This must be computed before the next block overwrites connected. With refreshing
            // and connected both true the empty-result view is VISIBLE (0); otherwise it is GONE
            // (8).
            boolean showEmptyResult = refreshing && connected;
            if (emptyFlags != 0) {
                flags |= showEmptyResult ? 8192L : 4096L;
            }
            emptyResultVisibility = showEmptyResult ? 0 : 8;
        } else {
            emptyResultVisibility = 0;
        }
        long visibilityFlags = flags & 0x350L;
        int frameVisibility;
        int signInAlertVisibility;
        if (visibilityFlags != 0) {
            // From here on, connected means showDialog and connected together. With showDialog
            // true and connected true, the frame is GONE and the alert VISIBLE. With false and
            // true, the frame is VISIBLE and the alert GONE. With false and false, both are GONE.
            if (showDialog) {
                hideFrame = true;
            }
            if (!showDialog) {
                connected = false;
            }
            if (visibilityFlags != 0) {
                flags |= hideFrame ? 524288L : 262144L;
            }
            if ((flags & 0x350L) != 0) {
                flags |= connected ? 8388608L : 4194304L;
            }
            frameVisibility = hideFrame ? 8 : 0;
            signInAlertVisibility = connected ? 0 : 8;
        } else {
            signInAlertVisibility = 0;
            frameVisibility = 0;
        }
        if ((flags & 0x350L) != 0) {
            // The alert visibility goes to chipGroup's e view and the frame visibility to
            // frameLayout.
            this.chipGroup.e.setVisibility(signInAlertVisibility);
            this.frameLayout.setVisibility(frameVisibility);
        }
        if ((flags & 0x300L) != 0) {
            this.chipGroup.alertText.setText(title);
            this.bannerView.setUserName(subtitle);
        }
        if ((flags & 0x340L) != 0) {
            this.chipView.e.setVisibility(noInternetVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((flags & 0x200L) != 0) {
            // In this class only n() sets 0x200, so a view-model change alone does not repeat this
            // call.
            this.chipView.setErrorStatus(Boolean.TRUE);
        }
        if ((flags & 0x342L) != 0) {
            this.bannerView.e.setVisibility(emptyResultVisibility);
        }
        // Every pass ends by calling g() on all five children, whatever bits were set.
        this.chipView.g();
        this.bannerView.g();
        this.chipGroup.g();
        this.emptyState.g();
        this.toolbar.g();
    }
}
