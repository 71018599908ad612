/*
 * Abstract binding holding twenty-one profile views: buttons, images, text views, layouts and a
 * StarRatingView. The constructor takes each view by position and stores it in a final field, but
 * many parameter names differ from the fields they fill, so only argument order decides which view
 * lands where.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;
import io.common.ui.views.rating.StarRatingView;

public abstract class ProfileDetailsBinding extends androidx.databinding.ViewDataBinding {

    // variables
    
    public final PrimaryGradientButton followButton;
    public final View line;
    public final WidgetImageView profileHeaderAvatar;
    /**
     * profileHeaderBadge is a plain ImageView, while profileHeaderAvatar is a WidgetImageView.
     */
    public final ImageView profileHeaderBadge;
    public final ConstraintLayout headerLayout;
    public final MaterialTextView profileHeaderExperience;
    public final AppCompatTextView usernameText;
    public final LinearLayoutCompat statsRow;
    public final MaterialTextView profileHeaderLanguage;
    public final MaterialTextView followingText;
    public final TextView profileHeaderOrders;
    public final ConstraintLayout profileHeaderPrice;
    public final MaterialTextView profileHeaderPriceFree;
    public final MaterialTextView websiteText;
    public final MaterialTextView joinedText;
    public final StarRatingView ratingView;
    public final AppCompatImageView badgeImage;
    public final RelativeLayout profileHeaderStatus;
    public final TextView profileHeaderTag;
    public final LinearLayout profileHeaderType;
    public final PrimaryGradientButton profileSendGift;

    
    // Static variables   
    public static final int DEFAULT_INDEX;
    static {
        DEFAULT_INDEX = 0;  
    }
    


    /**
     * Arguments are matched to fields by position only; for example actionButton becomes
     * followButton, coverImage becomes profileHeaderAvatar, nameText becomes
     * profileHeaderExperience and bioText becomes profileHeaderOrders.
     */
    public ProfileDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, PrimaryGradientButton actionButton, View divider, WidgetImageView coverImage, ImageView avatarImage, ConstraintLayout headerLayout, MaterialTextView nameText, AppCompatTextView usernameText, LinearLayoutCompat statsRow, MaterialTextView followersText, MaterialTextView followingText, TextView bioText, ConstraintLayout footerLayout, MaterialTextView locationText, MaterialTextView websiteText, MaterialTextView joinedText, StarRatingView ratingView, AppCompatImageView badgeImage, RelativeLayout progressLayout, TextView emptyText, LinearLayout contentLayout, PrimaryGradientButton secondaryButton) {

        super( 0, root, bindingComponent);
        this.followButton = actionButton;
        this.line = divider;
        this.profileHeaderAvatar = coverImage;
        this.profileHeaderBadge = avatarImage;
        this.headerLayout = headerLayout;
        this.profileHeaderExperience = nameText;
        this.usernameText = usernameText;
        this.statsRow = statsRow;
        // followersText is stored in profileHeaderLanguage, not in followingText, which receives
        // the next argument.
        this.profileHeaderLanguage = followersText;
        this.followingText = followingText;
        this.profileHeaderOrders = bioText;
        // The ConstraintLayout passed as footerLayout lands in profileHeaderPrice, and
        // locationText in profileHeaderPriceFree.
        this.profileHeaderPrice = footerLayout;
        this.profileHeaderPriceFree = locationText;
        this.websiteText = websiteText;
        this.joinedText = joinedText;
        this.ratingView = ratingView;
        this.badgeImage = badgeImage;
        // progressLayout, emptyText and contentLayout fill profileHeaderStatus, profileHeaderTag
        // and profileHeaderType in that order; reordering two parameters of one type, such as the
        // MaterialTextView ones, still compiles but swaps the views.
        this.profileHeaderStatus = progressLayout;
        this.profileHeaderTag = emptyText;
        this.profileHeaderType = contentLayout;
        // secondaryButton fills profileSendGift; it shares the PrimaryGradientButton type with
        // actionButton, the first argument, so swapping the two at a call site compiles unnoticed.
        this.profileSendGift = secondaryButton;
    }
}
