/*
 * Binds a waitlist user to a row. The display name goes to the status text and the avatar's first
 * name, the user name to the name text, the profile URL and user id to the avatar, and the boosted
 * state to the badge's visibility. n sets bit 2 for a full rebind. f snapshots and clears the
 * flags, then rewrites every view when a bit in mask 3 is pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.BindingAdapters;
import io.garbebex.valtara.domain.entity.WaitlistUser;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class WaitlistUserBinding2 extends WaitlistUserBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.profile_image, 5);
        viewIdMap.put(R.id.btn_invite_action, 6);
    }

    @Override
    public final void f() {
        long dirtyFlags;
        WaitlistUser waitlistUser;
        String userName;
        String userId;
        String imageUri;
        String detailsText;
        int badgeVisibility;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        waitlistUser = this.user;
        // The computation and the view writes share mask 3, so within one pass either every view
        // is rewritten or none is.
        boolean changed = (dirtyFlags & 3) != 0;
        if (changed) {
            String details;
            boolean isPaidUser;
            if (waitlistUser != null) {
                details = waitlistUser.getUserName();
                imageUri = waitlistUser.getProfileUrl();
                userId = waitlistUser.getUserId();
                userName = waitlistUser.getName();
                isPaidUser = waitlistUser.isBoosted();
            } else {
                details = null;
                imageUri = null;
                userId = null;
                userName = null;
                isPaidUser = false;
            }
            if (changed) {
                if (isPaidUser) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // String.valueOf maps a null user name to the four-letter text "null", and that text
            // is what nameText receives.
            detailsText = String.valueOf(details);
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a boosted user gets 0 and anyone else
            // gets 4, with the badge keeping its layout space.
            badgeVisibility = isPaidUser ? 0 : 4;
        } else {
            imageUri = null;
            userId = null;
            detailsText = null;
            badgeVisibility = 0;
            userName = null;
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.statusText, userName);
            this.badgeView.setVisibility(badgeVisibility);
            this.avatarView.setFirstName(userName);
            this.avatarView.setImageUri(imageUri);
            this.avatarView.setUserId(userId);
            BindingAdapters.setText(this.nameText, detailsText);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public WaitlistUserBinding2(View root, ImageView imageView, TextView textView, TextView textView2, androidx.databinding.DataBindingComponent component, ProfileImageView profileImageView, PrimaryGradientButton button) {
        super(root, imageView, textView, textView2, component, profileImageView, button);
    }
}
