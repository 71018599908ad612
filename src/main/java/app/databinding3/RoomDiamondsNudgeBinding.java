/*
 * Shows a RoomDiamondsNudge by its avatar string. f shows either the avatar image or the inner
 * ConstraintLayout, depending on whether the string is empty, and hands the string to
 * RoomViewBindings.loadImageWithPlaceholder. The constructor fills a 7-slot bindings array, passes
 * six views to DiamondsNudgeBinding3, keeps slot 1 as mboundView1 and calls n. n sets bit 0x2, so
 * the first f runs the update, and views are written only when a bit in 0x3 is set.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dispatch3.RoomViewBindings;
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge;
import io.garbebex.valtara.ui.view.RoundedImageView;

public final class RoomDiamondsNudgeBinding extends DiamondsNudgeBinding3  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id table fills slots 3 to 6 only; slots 0, 1 and 2 hold the FrameLayout, the inner
        // ConstraintLayout and the RoundedImageView cast in the constructor.
        sViewsWithIds.put(2131363234, 3);
        sViewsWithIds.put(2131365225, 4);
        sViewsWithIds.put(2131365222, 5);
        sViewsWithIds.put(2131365253, 6);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView1;
    public RoomDiamondsNudgeBinding(View root) {
        this(root, ViewDataBinding.p(root, 7, null, sViewsWithIds));
    }
    private RoomDiamondsNudgeBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[3]
            , (RoundedImageView) bindings[2]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
        );
        this.avatar.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.frame.setTag(null);
        v(root);
        n();
    }
    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        s();
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RoomDiamondsNudge nudge = this.nudge;
        // After n the word is 0x2, and 0x2 & 0x3 = 0x2, so the update branch runs.
        long nudgeDirtyFlags = dirtyFlags & 0x3L;
        String nudgeAvatar;
        int avatarVisibility;
        int containerVisibility;

        if (nudgeDirtyFlags != 0L) {
            if (nudge != null) {
                nudgeAvatar = nudge.getAvatar();
            } else {
                nudgeAvatar = null;
            }
            // Example: a null nudge or an avatar of "" gives true, so the avatar is GONE and
            // mboundView1 is VISIBLE; an avatar of "a.png" gives false and the reverse.
            boolean textUtilsIsEmptyNudgeAvatar = TextUtils.isEmpty(nudgeAvatar);
            if (nudgeDirtyFlags != 0L) {
                dirtyFlags |= textUtilsIsEmptyNudgeAvatar ? 40L : 20L;
            }
            // the avatar and the container are shown alternately
            avatarVisibility = textUtilsIsEmptyNudgeAvatar ? android.view.View.GONE : android.view.View.VISIBLE;
            containerVisibility = textUtilsIsEmptyNudgeAvatar ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            nudgeAvatar = null;
            // These zeros are never applied, because the views are written only under the same 0x3
            // mask.
            avatarVisibility = 0;
            containerVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.avatar.setVisibility(avatarVisibility);
            // Called on every update, even when the avatar is hidden and the string is null or
            // empty.
            RoomViewBindings.loadImageWithPlaceholder(this.avatar, nudgeAvatar, null, null);
            this.mboundView1.setVisibility(containerVisibility);
        }
    }
}
