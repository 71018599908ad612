/*
 * Concrete binding for a battle member row that copies the member id, name and avatar URL from the
 * inherited battleMember into the profile image view and the name text. A long bit set,
 * mDirtyFlags, guarded by synchronized(this), records pending work. n marks it and calls s, l
 * reports it, and f takes and clears it before updating the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.domain.entity.battle.BattleMember;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

import binding3.BindingAdapters;

public final class BattleMemberBinding4 extends BattleMemberBinding3 {

    /**
     * Pairs the nameTag, view3 and view4 ids with the indices 3, 4 and 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameTag, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.view4, 5);
    }

    public BattleMemberBinding4(DataBindingComponent component, View root, View view, ProfileImageView profileImageView, PrimaryGradientButton primaryGradientButton, TextView textView) {
        super(component, root, view, profileImageView, primaryGradientButton, textView);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Only bit 2 is set, and f tests the mask 3, so this bit alone is enough to refresh
            // every member view.
            this.mDirtyFlags = 2;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        // Returns false for any arguments, so no change notice is handled here.
        return false;
    }

    @Override
    public final void f() {
        long j;
        synchronized (this) {
            // Reading and clearing happen in one synchronized block, so a mark set while the views
            // below are being updated is kept for the next pass instead of being wiped.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BattleMember user = this.battleMember;
        String id = null;
        String str = null;
        String str2 = null;
        // Mask 3 covers bits 1 and 2. After n the flags are 2, and 2 & 3 = 2, so the member fields
        // are read. If battleMember is null, the three strings stay null.
        if ((j & 3) != 0 && user != null) {
            id = user.getMemberId();
            str = user.getName();
            str2 = user.getAvatarUrl();
        }
        // This test is separate from the null check, so a null member still reaches the views,
        // which are then given a null name, URL and id.
        if ((j & 3) != 0) {
            this.avatar.setFirstName(str);
            this.avatar.setImageUri(str2);
            this.avatar.setUserId(id);
            BindingAdapters.setText(this.nameText, str);
        }
    }
}
