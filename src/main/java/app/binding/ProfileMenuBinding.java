/*
 * Abstract binding for a profile menu holding fourteen fields, thirteen views plus a nested
 * InfoListBindingBase, and a static inflate helper. The constructor stores its arguments by
 * position, and several parameter names differ from the fields they fill. inflate hands a fixed
 * layout to DataBindingUtil.inflate and returns the result as this type.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;

public abstract class ProfileMenuBinding extends androidx.databinding.ViewDataBinding {

    // variables
    
    public final PrimaryGradientButton followButton;
    public final WidgetImageView profileHeaderAvatar;
    public final ConstraintLayout menuRoot;
    public final InfoListBindingBase menuItem;
    public final AppCompatTextView menuTitle;
    public final MaterialTextView menuSubtitle;
    public final FrameLayout profileHeaderLvlContainer;
    public final AppCompatTextView menuLabel;
    public final AppCompatTextView profileHeaderPanda;
    public final MaterialTextView profileHeaderStatus;
    public final AppCompatTextView profileHeaderType;
    public final MaterialTextView menuFooterText;
    public final AppCompatTextView menuArrowText;
    public final AppCompatImageView profileHeaderUserVerify;

    
    // Static variables   
    public static final int DEFAULT_INDEX;
    static {
        DEFAULT_INDEX = 0;  
    }
    


    public ProfileMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, PrimaryGradientButton actionButton, WidgetImageView coverImage, ConstraintLayout menuRoot, InfoListBindingBase menuItem, AppCompatTextView menuTitle, MaterialTextView menuSubtitle, FrameLayout menuContainer, AppCompatTextView menuLabel, AppCompatTextView menuHint, MaterialTextView menuValue, AppCompatTextView menuBadgeText, MaterialTextView menuFooterText, AppCompatTextView menuArrowText, AppCompatImageView menuIcon) {

        // Passes 1 to the base constructor, as GenderOptionsBinding does, while most other
        // bindings in this package pass 0.
        super( 1, root, bindingComponent);
        this.followButton = actionButton;
        this.profileHeaderAvatar = coverImage;
        this.menuRoot = menuRoot;
        this.menuItem = menuItem;
        this.menuTitle = menuTitle;
        this.menuSubtitle = menuSubtitle;
        // menuContainer fills profileHeaderLvlContainer; likewise menuHint, menuValue and
        // menuBadgeText fill profileHeaderPanda, profileHeaderStatus and profileHeaderType, and
        // menuIcon fills profileHeaderUserVerify.
        this.profileHeaderLvlContainer = menuContainer;
        this.menuLabel = menuLabel;
        this.profileHeaderPanda = menuHint;
        this.profileHeaderStatus = menuValue;
        this.profileHeaderType = menuBadgeText;
        this.menuFooterText = menuFooterText;
        this.menuArrowText = menuArrowText;
        this.profileHeaderUserVerify = menuIcon;
    }

    /** Inflates view_user_profile_header, the layout whose mapper builds this binding (ProfileStatsBindingImpl2). */
    public static ProfileMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate is generic, so its result takes this method's return type; if
        // the layout is bound to another binding class, the implicit cast throws
        // ClassCastException here. With attachToParent true the inflated view is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.app.R.layout.view_user_profile_header, parent, attachToParent);
    }
}
