/*
 * Connects the live-room view of the main profile screen to a click handler through one listener
 * object that is installed once. The constructor collects twelve view slots and hands them to the
 * superclass fields. It then sets every flag bit and calls n(), which narrows the flags to bit 2.
 * f() snapshots and clears the flags under the lock, and installs mCallback on profileLive only
 * when bit 2 is set. onItemClick, the callback that mCallback is built around, reads clickHandler
 * each time it runs, so setClickHandler only stores the handler and sets bit 1.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import app.ui.click.ItemClickCallback;
import app.ui.click.PositionClickListener;
import io.garbebex.valtara.ui.view.player.profile.ProfileLiveRoomView;
import io.garbebex.profile.ui.view.profile.HeaderProfileLayout;
import io.common.ui.views.tab.GarbebexTabLayout;
import io.common.ui.views.viewpager.NestedScrollableHost;
import io.home.widgets.toolbar.HomeToolbarView;
import app.listeners.ClickIntervalListener;

public final class ProfileMainBindingImpl extends ProfileMainBinding implements ItemClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final PositionClickListener mCallback;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362653, 2);
        sViewsWithIds.put(2131362024, 3);
        sViewsWithIds.put(2131362542, 4);
        sViewsWithIds.put(2131363142, 5);
        sViewsWithIds.put(2131363167, 6);
        sViewsWithIds.put(2131364995, 7);
        sViewsWithIds.put(2131364999, 8);
        sViewsWithIds.put(2131365374, 9);
        sViewsWithIds.put(2131365373, 10);
        sViewsWithIds.put(2131362586, 11);
    }

    public ProfileMainBindingImpl(@NonNull View view) {
        this(view, androidx.databinding.ViewDataBinding.p(view, 12, null, sViewsWithIds));
    }

    // bindings holds the views found under the root, at the indices given in sViewsWithIds
    private ProfileMainBindingImpl(View view, Object[] bindings) {
        // Slots 0 and 1, the live-room layout and the live-room view, lie outside the id table,
        // which covers slots 2 to 11.
        super(null, view, (AppBarLayout) bindings[3], (MaterialCardView) bindings[11], (HeaderProfileLayout) bindings[5], (HomeToolbarView) bindings[6], (ConstraintLayout) bindings[0], (ProfileLiveRoomView) bindings[1], (FrameLayout) bindings[7], (GarbebexTabLayout) bindings[8], (ViewPager2) bindings[10], (NestedScrollableHost) bindings[9]);
        this.mDirtyFlags = -1L;
        this.liveRoomProfileLayout.setTag(null);
        this.profileLive.setTag(null);
        v(view);
        // Created before n(), so the listener exists before any f() can install it.
        this.mCallback = new PositionClickListener(this, 1);
        n();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        View.OnClickListener onClickListener = this.clickHandler;
        if (onClickListener != null) {
            // Passes profileLive rather than the view argument, so the handler always receives the
            // live-room view.
            onClickListener.onClick(this.profileLive);
        }
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.profileLive.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assignment replaces any pending bit 1; f() tests only bit 2.
            this.mDirtyFlags = 2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setClickHandler(@Nullable View.OnClickListener onClickListener) {
        // A handler that is not a ClickIntervalListener throws ClassCastException here, before any
        // flag is set.
        this.clickHandler = (ClickIntervalListener) onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        d(11);
        s();
    }
}
