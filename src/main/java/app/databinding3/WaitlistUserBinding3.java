/*
 * Binds one WaitlistUser and a selected user id to a waitlist row built directly on
 * ViewDataBinding. setSelectedUserId() stores the id, ORs in 0x2 and calls d(57) and s(), while
 * n() sets 0x4. f() takes the flags once and picks which views to update. Bits 0x1 and 0x4 refresh
 * the avatar and the two texts. Any of 0x1, 0x2 or 0x4 resets the visibility of mboundView5 and
 * mboundView4, which are hidden when the row's user id equals the selected id.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bindings.TextBindings;
import io.garbebex.valtara.domain.entity.WaitlistUser;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class WaitlistUserBinding3 extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;
    public String mSelectedUserId;
    public WaitlistUser mUser;
    @NonNull
    public final PrimaryGradientButton mboundView5;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final ProfileImageView mboundView22;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView6;
    public long mDirtyFlags;

    static {
        DEFAULT_VALUE = 0;
    }

    public WaitlistUserBinding3(@NonNull View root) {
        // The null map leaves no id-to-slot table; the private constructor casts slots 0 through 5
        // of the six-slot array.
        this(root, ViewDataBinding.p(root, 6, null, null));
    }

    private WaitlistUserBinding3(@NonNull View root, Object[] bindings) {
        super(0, root, null);
        mboundView5 = ((PrimaryGradientButton) bindings[5]);
        mboundView4 = ((TextView) bindings[4]);
        // Field names do not match slots: mboundView22 reads slot 1, mboundView3 slot 2 and
        // mboundView6 slot 3, so go by the index when changing a view.
        mboundView22 = ((ProfileImageView) bindings[1]);
        mboundView3 = ((TextView) bindings[2]);
        mboundView6 = ((TextView) bindings[3]);
        // -1L has every bit set until n() at the end of this constructor assigns 0x4.
        mDirtyFlags = -1L;
        mboundView5 .setTag(null);
        mboundView4 .setTag(null);
        mboundView22 .setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView3 .setTag(null);
        mboundView6 .setTag(null);
        v(root);
        n();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, @Nullable Object obj) {
        return false;
    }
    
    @Override
    public void n() {
        synchronized(this) {
            // 0x4 passes every test in f(): 0x4 & 0x7 and 0x4 & 0x5 are both nonzero, so this pass
            // updates every view.
            mDirtyFlags = 0x4L;
        }
        s();
    }

    @Override
    public boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaitlistUser user = mUser;
        java.lang.String selectedUserId = mSelectedUserId;
        java.lang.String userUserName = null;
        java.lang.String userSubtitle = null;
        java.lang.String userUserId = null;
        java.lang.String userAvatarUrl = null;
        boolean isSelectedUser = false;
        // 0 equals View.VISIBLE, so with no selected id, isSelectedUser stays false and the action
        // views stay visible.
        int actionVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // A pass with only 0x2 pending skips these reads; the 0x5 test below then skips
                // the views that would show them, so the null locals are not applied.
                if ((dirtyFlags & 0x5L) != 0 && user != null) {
                    // read user.subtitle
                    userSubtitle = user.getUserName();
                    // read user.avatarUrl
                    userAvatarUrl = user.getProfileUrl();
                    // read user.name
                    userUserName = user.getName();
                }
                // The id is read on every dirty pass, because the selection comparison below needs
                // it even when only 0x2 changed.
                if (user != null) {
                    // read user.userId
                    userUserId = user.getUserId();
                }
                if (selectedUserId != null) {
                    // equals() returns false for a null argument, so a null user or null user id
                    // never matches; for example, selected id "a" with user id null stays VISIBLE.
                    isSelectedUser = selectedUserId.equals(userUserId);
                }
        if((dirtyFlags & 0x7L) != 0) {
            if(isSelectedUser) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
                // the selected user gets no action for themselves
                actionVisibility = ((isSelectedUser) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views share one value; when the selected id equals the row's id, both become
            // GONE.
            mboundView5.setVisibility(actionVisibility);
            mboundView4.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar gets getName() as its first name, and the same value goes to mboundView3
            // below.
            mboundView22.setFirstName(userUserName);
            mboundView22.setImageUri(userAvatarUrl);
            mboundView22.setUserId(userUserId);
            TextBindings.setText(this.mboundView3, userUserName);
            // mboundView6 shows getUserName(), not getName().
            TextBindings.setText(this.mboundView6, userSubtitle);
        }
    }
    
    public  void setSelectedUserId(@Nullable java.lang.String SelectedUserId) {
        this.mSelectedUserId = SelectedUserId;
        synchronized(this) {
            // OR keeps pending bits; for example, 0x4 left by n() becomes 0x6. A pass with only
            // 0x2 updates visibility without resetting the avatar or texts.
            mDirtyFlags |= 0x2L;
        }
        d(57);
        super.s();
    }

    /** The binding of a view inflated from one of this binding's layouts. */
    public static WaitlistUserBinding3 bind(android.view.View view) {
        // The return type is inferred, so a view whose binding is another class fails with
        // ClassCastException at this return.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
