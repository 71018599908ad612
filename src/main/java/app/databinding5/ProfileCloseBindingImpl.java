/*
 * Connects the crossLiveRoom icon to a click handler through one listener object that is installed
 * once. The constructor collects the layout's views into a four-slot array and takes the icon from
 * slot 1. It then sets every flag bit and calls n(), which narrows the flags to bit 2. f()
 * snapshots and clears the flags under the lock, and installs mCallback on the icon only when bit
 * 2 is set. onItemClick, the callback that mCallback is built around, reads clickHandler each time
 * it runs, so setClickHandler only stores the handler and sets bit 1.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.click.ItemClickCallback;
import app.ui.click.PositionClickListener;
import app.listeners.ClickIntervalListener;

public final class ProfileCloseBindingImpl extends ProfileCloseBinding implements ItemClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final PositionClickListener mCallback;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363421, 2);
        sViewsWithIds.put(2131365146, 3);
    }

    public ProfileCloseBindingImpl(@NonNull View view) {
        this(view, androidx.databinding.ViewDataBinding.p(view, 4, null, sViewsWithIds));
    }

    // bindings holds the views found under the root, at the indices given in sViewsWithIds
    private ProfileCloseBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.crossLiveRoom.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        v(view);
        this.mCallback = new PositionClickListener(this, 1);
        n();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        View.OnClickListener onClickListener = this.clickHandler;
        if (onClickListener != null) {
            // Passes the icon rather than the view argument, so the handler always receives
            // crossLiveRoom.
            onClickListener.onClick(this.crossLiveRoom);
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
            this.crossLiveRoom.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // The n() call in the constructor leaves bit 2 set, so this stays true until the first
            // f() clears it.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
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
        this.clickHandler = (ClickIntervalListener) onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        d(11);
        s();
    }
}
