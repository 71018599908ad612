/*
 * Holds fixed references to the views of one layout, plus two mutable values, member and dialog,
 * for a subclass to bind. The constructor stores each view once, in the same order as the fields
 * are declared, after passing 31, the root and the binding component to ViewDataBinding. Only
 * member has a setter here, and it is abstract; dialog is a public field with no setter in this
 * class.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

import io.garbebex.valtara.ui.video.members.details.LiveMemberDetailsDialog;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import app.room.memberdetails.MemberActionState;

public abstract class MemberDetailsDialogBinding extends ViewDataBinding {

    /**
     * Null until setMember or a direct assignment gives it a value.
     */
    public MemberActionState member;

    /**
     * No setter exists for this field in this class, so callers assign it directly.
     */
    public LiveMemberDetailsDialog dialog;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout bottomLayout;

    /**
     * One of eight PrimaryGradientButton fields; this class sets no visibility, so which of them
     * show is left to the layout and the subclass.
     */
    public final PrimaryGradientButton followAction;

    /**
     * Four fields are AppCompatImageView (avatar, badgeIcon, coinsIcon, roomCount) and four are
     * plain ImageView (avatarIcon, genderIcon, levelIcon, verifiedIcon); go by these declared
     * types, not the names.
     */
    public final AppCompatImageView avatar;

    public final ImageView avatarIcon;

    public final TextView ageText;

    public final AppCompatImageView badgeIcon;

    public final MaterialDivider divider;

    public final GarbebexConstraintLayout footerLayout;

    public final TextView coins;

    public final ConstraintLayout header;

    public final AppCompatImageView coinsIcon;

    public final PrimaryGradientButton footerAction;

    public final PrimaryGradientButton inviteAction;

    public final ProfileImageView profileImage;

    public final TextView joinedText;

    public final ConstraintLayout profileLayout;

    public final PrimaryGradientButton muteAction;

    public final PrimaryGradientButton removeAction;

    public final ImageView genderIcon;

    public final TextView locationText;

    public final TextView messageText;

    public final ImageView levelIcon;

    public final TextView name;

    public final PrimaryGradientButton reportAction;

    public final TextView role;

    public final PrimaryGradientButton unblockAction;

    public final AppCompatTextView roomCountLabel;

    public final ImageView verifiedIcon;

    public final TextView textRoom;

    public final PrimaryGradientButton unfollowAction;

    public final ConstraintLayout statsLayout;

    /**
     * Declared as AppCompatImageView, while roomCountLabel is the AppCompatTextView.
     */
    public final AppCompatImageView roomCount;

    public final ContentLoadingProgressBar loadingBar;

    /**
     * Typed as plain View, the only field here with no more specific type.
     */
    public final View separatorDiamond;

    public final AppCompatTextView separator;

    public final AppCompatTextView statXp;

    public final AppCompatTextView statXpTitle;

    public final ConstraintLayout contentLayout;

    /**
     * Eight parameters are PrimaryGradientButton, eight are TextView and six are ConstraintLayout,
     * spread through a 41-argument list. Moving an argument among same-typed neighbours still
     * compiles and wires a button or text to the wrong field, so keep calls in this exact order.
     */
    public MemberDetailsDialogBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, ConstraintLayout bottomLayout, PrimaryGradientButton followAction, AppCompatImageView avatar, ImageView avatarIcon, TextView ageText, AppCompatImageView badgeIcon, MaterialDivider divider, GarbebexConstraintLayout footerLayout, TextView coins, ConstraintLayout header, AppCompatImageView coinsIcon, PrimaryGradientButton footerAction, PrimaryGradientButton inviteAction, ProfileImageView profileImage, TextView joinedText, ConstraintLayout profileLayout, PrimaryGradientButton muteAction, PrimaryGradientButton removeAction, ImageView genderIcon, TextView locationText, TextView messageText, ImageView levelIcon, TextView name, PrimaryGradientButton reportAction, TextView role, PrimaryGradientButton unblockAction, AppCompatTextView roomCountLabel, ImageView verifiedIcon, TextView textRoom, PrimaryGradientButton unfollowAction, ConstraintLayout statsLayout, AppCompatImageView roomCount, ContentLoadingProgressBar loadingBar, View separatorDiamond, AppCompatTextView separator, AppCompatTextView statXp, AppCompatTextView statXpTitle, ConstraintLayout contentLayout) {
        super(31, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.followAction = followAction;
        this.avatar = avatar;
        this.avatarIcon = avatarIcon;
        this.ageText = ageText;
        this.badgeIcon = badgeIcon;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.coins = coins;
        this.header = header;
        this.coinsIcon = coinsIcon;
        this.footerAction = footerAction;
        this.inviteAction = inviteAction;
        this.profileImage = profileImage;
        this.joinedText = joinedText;
        this.profileLayout = profileLayout;
        this.muteAction = muteAction;
        this.removeAction = removeAction;
        this.genderIcon = genderIcon;
        this.locationText = locationText;
        this.messageText = messageText;
        this.levelIcon = levelIcon;
        this.name = name;
        this.reportAction = reportAction;
        this.role = role;
        this.unblockAction = unblockAction;
        this.roomCountLabel = roomCountLabel;
        this.verifiedIcon = verifiedIcon;
        this.textRoom = textRoom;
        this.unfollowAction = unfollowAction;
        this.statsLayout = statsLayout;
        this.roomCount = roomCount;
        this.loadingBar = loadingBar;
        this.separatorDiamond = separatorDiamond;
        this.separator = separator;
        this.statXp = statXp;
        this.statXpTitle = statXpTitle;
        this.contentLayout = contentLayout;
    }

    /**
     * Abstract, so the subclass decides which views refresh and how member is stored; this class
     * gives no default.
     */
    public abstract void setMember(MemberActionState member);

}
