/*
 * Concrete binding that shows the WaitlistUser in the user field: name as title, audio mode as
 * subtitle, avatar details, and an icon whose visibility follows the hidden flag. n() sets bit 0x2
 * and calls s(). f() snapshots and clears the bits under the lock, then writes all views when
 * either low bit is set. q() ignores field changes.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.BindingAdapters;
import io.garbebex.valtara.domain.entity.WaitlistUser;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class WaitlistUserBinding4 extends app.databinding3.WaitlistItemBinding {

    /**
     * Maps two R.id values to slots 5 and 6.
     */
    public static final  android.util.SparseIntArray ID_TO_VIEW;
    static {
        ID_TO_VIEW = new android.util.SparseIntArray();
        ID_TO_VIEW.put(io.garbebex.valtara.R.id.emptyText, 5);
        ID_TO_VIEW.put(io.garbebex.valtara.R.id.container, 6);
    }

    public long mDirtyFlags;

    /**
     * Argument order differs from the other bindings: root comes first and bindingComponent fifth,
     * and all are forwarded in that order.
     */
    public WaitlistUserBinding4(View root, ImageView waitlistItemIcon, TextView waitlistItemTitle, TextView waitlistItemSubtitle, androidx.databinding.DataBindingComponent bindingComponent, ProfileImageView waitlistAvatar, PrimaryGradientButton actionButton) {
        super(root, waitlistItemIcon, waitlistItemTitle, waitlistItemSubtitle, bindingComponent, waitlistAvatar, actionButton);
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
            mDirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        return false;
    }


    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userRole = null;
        boolean modelIsHidden = false;
        java.lang.String modelAvatarUrl = null;
        java.lang.String userUserId = null;
        int iconIconHideUserIconVisibleModal = 0;
        java.lang.String userName = null;
        // Read once; with a null model the strings stay null and modelIsHidden stays false.
        WaitlistUser model = this.user;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.getAudioMode()
                    userRole = model.getAudioMode();
                    // read model.getProfileUrl()
                    modelAvatarUrl = model.getProfileUrl();
                    // read model.userId
                    userUserId = model.getUserId();
                    // read model.getName()
                    userName = model.getName();
                    // read model.isHidden
                    modelIsHidden = model.isHidden();
                }
            // Bits 0x8 and 0x4 record which branch of the hidden flag applied; they go only into
            // the local copy and are not read again in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsHidden) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // String.valueOf on a null reference yields the text "null", so a null model or
                // audio mode puts that text in the subtitle instead of leaving it empty.
                userRole = java.lang.String.valueOf(userRole);

                // read model.isHidden ? View.VISIBLE : View.INVISIBLE
                iconIconHideUserIconVisibleModal = ((modelIsHidden) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.titleView, userName);
            this.icon.setVisibility(iconIconHideUserIconVisibleModal);
            this.avatar.setFirstName(userName);
            this.avatar.setImageUri(modelAvatarUrl);
            this.avatar.setUserId(userUserId);
            BindingAdapters.setText(this.subtitleView, userRole);
        }
    }
}
