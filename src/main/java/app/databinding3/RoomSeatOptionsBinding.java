/*
 * Binds a seat options layout. setSeat and setMuted store their values and mark separate dirty
 * bits; f() turns the seat's lock state into the status text and the muted value into the name
 * text. The constructor clears tags, creates four click adapters and calls n(), setting bit 0x8,
 * which makes f() apply the container state and attach the adapters. A click returns through
 * onItemClick, which passes the matching view to mSeatDialog.
 */
package app.databinding3;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.garbebex.valtara.domain.entity.RoomSeat;
import io.garbebex.valtara.domain.entity.RoomSeatState;
import app.binding.BindingAdapters;
import app.ui.support2.UiHelpers;

public final class RoomSeatOptionsBinding extends SeatEditBinding implements ItemClickListener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365099, 7);
        sViewsWithIds.put(2131364694, 8);
        sViewsWithIds.put(2131363675, 9);
        sViewsWithIds.put(2131364688, 10);
    }
    // listeners
    public final ItemClickAdapter mCallback4;
    /**
     * Ids match the cases in onItemClick: frame 1, badge 2, mute icon 3, avatar 4.
     */
    public final ItemClickAdapter mCallback2;
    public final ItemClickAdapter mCallback3;
    public final ItemClickAdapter mCallback1;

    public RoomSeatOptionsBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 11, null, sViewsWithIds));
    }
    private RoomSeatOptionsBinding(View root, Object[] bindings) {
        super(null, root
            , (Group) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (View) bindings[7]
            );
        this.container.setTag(null);
        this.avatarView.setTag(null);
        this.frameView.setTag(null);
        this.badgeView.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.muteIcon.setTag(null);
        v(root);
        // listeners
        mCallback4 = new ItemClickAdapter(this, 4);
        mCallback2 = new ItemClickAdapter(this, 2);
        mCallback3 = new ItemClickAdapter(this, 3);
        mCallback1 = new ItemClickAdapter(this, 1);
        n();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x8 alone. The masks 0x9 and 0xa both include it, so one pass after n() rebuilds
     * both texts as well as the listeners.
     */
    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        s();
    }

    /**
     * No observable fields, so notifications never mark the binding dirty.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    /**
     * Stores the seat before setting bit 0x1 under the lock, so a pass that sees the bit also sees
     * the new seat; d(83) and super.s() follow outside the lock.
     */
    @Override
    public final void setSeat(RoomSeat value) {
        this.mSeat = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d(83);
        super.s();
    }
    /**
     * Same pattern as setSeat, with bit 0x2 and d(32); a null value is stored as it is.
     */
    @Override
    public final void setMuted(Boolean value) {
        this.mMuted = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        d(32);
        super.s();
    }

    /**
     * Copies and clears the flags in one locked step; bits set after it stay for the next pass.
     */
    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomSeat seat = this.mSeat;
        Boolean muted = this.mMuted;
        String statusTextString = null;
        String nameTextString = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null seat gives a null state, which is not Locked, so the status falls to the
            // second string id. Only RoomSeatState.Locked picks the first.
            boolean seatStateLocked = (seat != null ? seat.getState() : null) == RoomSeatState.Locked;
            if ((dirtyFlags & 0x9L) != 0) {
                if (seatStateLocked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Strings come from the status view's resources. With flags 0x1 only mask 0x9 matches,
            // so the status text is rebuilt while the name text is left alone.
            Resources resources = statusText.getResources();
            statusTextString = seatStateLocked ? resources.getString(2132017494) : resources.getString(2132017404);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The result of t(muted) picks between two string ids for the name text: true takes
            // the first, false the second.
            boolean mutedToBoolean = androidx.databinding.ViewDataBinding.t(muted);
            if ((dirtyFlags & 0xaL) != 0) {
                if (mutedToBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            Resources resources = nameText.getResources();
            nameTextString = mutedToBoolean ? resources.getString(2132017495) : resources.getString(2132017405);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only bit 0x8 reaches this block, so setSeat and setMuted never reattach listeners.
            UiHelpers.applyViewState(this.container, false, true, false);
            this.avatarView.setOnClickListener(mCallback4);
            this.frameView.setOnClickListener(mCallback1);
            this.badgeView.setOnClickListener(mCallback2);
            this.muteIcon.setOnClickListener(mCallback3);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Each text is set only when its own mask matched, using the value computed earlier in
            // this pass.
            BindingAdapters.setText(this.nameText, nameTextString);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.statusText, statusTextString);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Each case reads mSeatDialog once, skips the call when it is null, and passes the view
        // that owns the id. Ids outside 1 to 4 match no case and do nothing.
        switch(sourceId) {
            case 4: {
                View.OnClickListener seatDialog = this.mSeatDialog;
                if (seatDialog != null) {
                    seatDialog.onClick(avatarView);
                }
                break;
            }
            case 1: {
                View.OnClickListener seatDialog = this.mSeatDialog;
                if (seatDialog != null) {
                    seatDialog.onClick(frameView);
                }
                break;
            }
            case 2: {
                View.OnClickListener seatDialog = this.mSeatDialog;
                if (seatDialog != null) {
                    seatDialog.onClick(badgeView);
                }
                break;
            }
            case 3: {
                View.OnClickListener seatDialog = this.mSeatDialog;
                if (seatDialog != null) {
                    seatDialog.onClick(muteIcon);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
