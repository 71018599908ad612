package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.valtara.domain.entity.room.RoomOwner;

/**
 * The binding of view_live_room_paused, included by the live room previews and the live player:
 * the paused room's owner (avatar and name). Bit 1 is the owner, bit 2 previewHidden, bit 4 a
 * full refresh.
 */
public class LiveRoomPausedBinding extends androidx.databinding.ViewDataBinding {

    public final ProfileImageView profileImageView;
    public final TextView messageTextView;
    public final LinearLayout rootLayout;
    public final TextView titleTextView;
    public RoomOwner mOwner;
    public boolean mPreviewHidden;
    public long mDirtyFlags;

    public LiveRoomPausedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            ProfileImageView profileImageView, TextView messageTextView, LinearLayout rootLayout,
            TextView titleTextView) {
        super(0, root, bindingComponent);
        this.profileImageView = profileImageView;
        this.messageTextView = messageTextView;
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
    }

    public final void setOwner(RoomOwner owner) {
        this.mOwner = owner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        d(80);
        super.s();
    }

    public final void setPreviewHidden(boolean previewHidden) {
        this.mPreviewHidden = previewHidden;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.s();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomOwner owner = mOwner;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null owner clears the avatar and the name.
            profileImageView.setFirstName(owner != null ? owner.getName() : null);
            profileImageView.setUserId(owner != null ? owner.getUserId() : null);
            profileImageView.setImageUri(owner != null ? owner.getPhoto() : null);
            titleTextView.setText(owner != null ? owner.getName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A hidden preview hides the owner's avatar (a guess: the layout's expressions are not known).
            profileImageView.setVisibility(mPreviewHidden ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
