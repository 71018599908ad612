/*
 * Holds fixed references to six views of a member row and four mutable values (actions mode, host
 * flag, muted flag and a member item) that a subclass binds into them. Getters return the stored
 * values; the setters for three of them are abstract and left to the subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.video.members.adapter.MemberActionsMode;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import app.members.MemberItem;

public abstract class MemberActionsBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public MemberActionsMode mActionsMode;

    /**
     * These Boolean wrappers are null until set, so unbox getIsHost() and getIsMuted() only after
     * a null check.
     */
    public Boolean mIsHost;

    public Boolean mIsMuted;

    /**
     * mMemberEntity has a plain setter here, unlike the other three m fields, whose setters the subclass writes.
     */
    public MemberItem mMemberEntity;

    public final AppCompatImageView avatarImage;

    public final ProfileImageView profileImage;

    public final AppCompatImageView badgeImage;

    public final TextView nameText;

    public final TextView roleText;

    public final PrimaryGradientButton actionButton;

    public MemberActionsBinding(DataBindingComponent bindingComponent, View root_, AppCompatImageView avatarImage_, ProfileImageView profileImage_, AppCompatImageView daimondImg_, TextView name_, TextView besider_, PrimaryGradientButton mute_) {
        // Parameter names differ from the fields: daimondImg_ becomes badgeImage, besider_ becomes
        // roleText and mute_ becomes actionButton.
        super(0, root_, bindingComponent);
        avatarImage = avatarImage_;
        profileImage = profileImage_;
        badgeImage = daimondImg_;
        nameText = name_;
        roleText = besider_;
        actionButton = mute_;
    }

    public abstract void setIsHost(Boolean isHost);

    public abstract void setActionsMode(MemberActionsMode actionsMode);

    public abstract void setIsMuted(Boolean isMuted);

    public Boolean getIsHost() {
        return mIsHost;
    }

    public MemberActionsMode getActionsMode() {
        return mActionsMode;
    }

    public Boolean getIsMuted() {
        return mIsMuted;
    }

    public MemberItem getMemberEntity() {
        return mMemberEntity;
    }

    /** Stores the row's member and marks the whole row for rebinding. */
    public void setMemberEntity(MemberItem memberEntity) {
        mMemberEntity = memberEntity;
        // invalidateAll() marks every binding expression dirty, so the next rebind refreshes every
        // view, not only those that read the member.
        invalidateAll();
    }

}
