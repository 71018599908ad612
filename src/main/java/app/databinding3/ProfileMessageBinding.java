/*
 * Binds a message row that shows a name line and an avatar built from the header's author,
 * together with a TipMessage. setProfile stores the message and raises bit 2, and n() raises bit
 * 4. f() snapshots and clears the bits, then updates only the views those bits cover.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.domain.entity.message.Author;
import io.garbebex.valtara.ui.view.ProfileImageView;
import app.dispatch3.RoomViewBindings;
import app.room.message.Header;
import app.room.message.TipMessage;

public final class ProfileMessageBinding extends ProfileCardBinding12 {
    public long dirtyFlags;
    public static final SparseIntArray sViewIds;

    @Override
    public final void setProfile(TipMessage profile) {
        this.mProfile = profile;
        synchronized (this) {
            // ORs, so bits already pending from another change are kept.
            this.dirtyFlags |= 2L;
        }
        d(54);
        s();
    }

    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Header header = this.mHeader;
        TipMessage profile = this.mProfile;
        String firstName = null;
        String imageUri = null;
        String userId = null;
        // Mask 7 covers bits 1, 2 and 4; the name is read for all of them because the tip text
        // needs it even when only the profile changed.
        if ((dirtyFlags & 7) != 0) {
            Author headerAuthor = null;
            if (header != null) {
                headerAuthor = header.getAuthor();
            }
            if (headerAuthor != null) {
                firstName = headerAuthor.getName();
            }
            // Avatar fields are read only under mask 5 (bits 1 and 4); with only bit 2 set, as
            // after setProfile, 2 & 5 is 0, so they stay null but unused.
            if (!((dirtyFlags & 5) == 0 || headerAuthor == null)) {
                imageUri = headerAuthor.getAvatarUrl();
                userId = headerAuthor.getUserId();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            RoomViewBindings.setTipText(this.nameText, profile, firstName);
        }
        // A null header or author passes a null name, image and user id to the avatar.
        if ((dirtyFlags & 5) != 0) {
            this.avatar.setFirstName(firstName);
            this.avatar.setImageUri(imageUri);
            this.avatar.setUserId(userId);
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void n() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        s();
    }

    @Override
    public boolean q(int localFieldId, int localFieldId2, Object obj) {
        return false;
    }

    public ProfileMessageBinding(DataBindingComponent bindingComponent, View root, TextView nameText,
            FrameLayout userContainer, ProfileImageView avatar,
            TextView giftCountText) {
        super(bindingComponent, root, nameText, userContainer, avatar, giftCountText);
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131365055, 3);
        sViewIds.put(2131363278, 4);
    }
}
