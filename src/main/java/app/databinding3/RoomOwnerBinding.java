/*
 * Binds a room owner to an avatar, a host-dependent visibility and a status text. setNameText,
 * setOwner and setIsHost store their values and mark bits 0x1, 0x2 and 0x4, and n marks 0x8. f
 * takes and clears the flags under the lock and updates only the views whose bits are set. Each
 * setter's mask includes 0x8, so the first pass after n refreshes everything.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.BindingAdapters;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.valtara.domain.entity.room.RoomOwner;

public final class RoomOwnerBinding extends androidx.databinding.ViewDataBinding {

    public final ProfileImageView avatar;
    public final LinearLayout badgeLayout;
    public final TextView name;
    public final TextView statusIndicator;
    // variables
    public String mNameText;
    public RoomOwner mOwner;
    public Boolean mIsHost;
    public long mDirtyFlags;

    public RoomOwnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ProfileImageView avatar,
                            TextView name, LinearLayout badgeLayout, TextView statusIndicator) {
        super(0, root, bindingComponent);
        this.avatar = avatar;
        this.name = name;
        this.badgeLayout = badgeLayout;
        this.statusIndicator = statusIndicator;
    }

    public final void setOwner(RoomOwner Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        d(80);
        super.s();
    }

    public final void setIsHost(Boolean IsHost) {
        this.mIsHost = IsHost;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        d(88);
        super.s();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock the setters use means a value set after this point keeps
            // its bit for the next f.
            mDirtyFlags = 0;
        }
        String nameText = mNameText;
        RoomOwner owner = mOwner;
        Boolean isHost = mIsHost;
        String ownerName;
        String ownerUserId;
        String ownerPhoto;

        // Mask 0xa joins the owner bit with the n bit. With a null owner all three values stay
        // null, so the avatar setters below receive null.
        if ((dirtyFlags & 0xaL) != 0 && owner != null) {
            // read owner.name
            ownerName = owner.getName();
            // read owner.userId
            ownerUserId = owner.getUserId();
            // read owner.photo
            ownerPhoto = owner.getPhoto();
        } else {
            ownerName = null;
            ownerPhoto = null;
            ownerUserId = null;
        }

        long isHostDirtyFlags = dirtyFlags & 0xcL;
        // The value starts at 0, which is View.VISIBLE, so the three views are visible when host
        // is true and INVISIBLE otherwise. setIsHost marks bit 0x4, which falls inside mask 0xc
        // and reapplies all three.
        int isHostViewVISIBLEINVISIBLE = 0;
        if (isHostDirtyFlags != 0) {
            boolean host = androidx.databinding.ViewDataBinding.t(isHost);
            if (isHostDirtyFlags != 0) {
                dirtyFlags |= host ? 0x20L : 0x10L;
            }
            if (!host) {
                isHostViewVISIBLEINVISIBLE = View.INVISIBLE;
            }
        }
        // avatar, name and statusIndicator change visibility together, and only for the isHost bit
        // or the n bit.
        if ((dirtyFlags & 0xcL) != 0) {
            this.avatar.setVisibility(isHostViewVISIBLEINVISIBLE);
            this.name.setVisibility(isHostViewVISIBLEINVISIBLE);
            this.statusIndicator.setVisibility(isHostViewVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.avatar.setFirstName(ownerName);
            this.avatar.setImageUri(ownerPhoto);
            this.avatar.setUserId(ownerUserId);
        }
        // The stored nameText goes to statusIndicator, not to the name view; mask 0x9 pairs its
        // bit 0x1 with the n bit.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.bindText(this.statusIndicator, nameText);
        }
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        s();
    }

    @Override
    public final boolean q(int index, int localFieldId, Object obj) {
        return false;
    }

    /**
     * Bit 0x1 only reaches statusIndicator, so changing this text leaves the avatar and the
     * visibility as they were.
     */
    public final void setNameText(String NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d(54);
        super.s();
    }
}
