package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;

/**
 * Menu binding with fourteen references, one of which is a nested binding rather than a view.
 */
public abstract class ProfileMenuBinding extends androidx.databinding.o_2 {

    // variables
    
    public final PrimaryGradientButton actionButton;
    public final WidgetImageView coverImage;
    public final ConstraintLayout menuRoot;
    /**
     * menuItem is an InfoListBindingBase, so its views are reached through that binding.
     */
    public final InfoListBindingBase menuItem;
    public final AppCompatTextView menuTitle;
    public final MaterialTextView menuSubtitle;
    public final FrameLayout menuContainer;
    public final AppCompatTextView menuLabel;
    public final AppCompatTextView menuHint;
    public final MaterialTextView menuValue;
    public final AppCompatTextView menuBadgeText;
    public final MaterialTextView menuFooterText;
    public final AppCompatTextView menuArrowText;
    public final AppCompatImageView menuIcon;

    
    // Static variables   
    public static final int DEFAULT_INDEX;
    static {
        DEFAULT_INDEX = 0;  
    }
    


    /**
     * All fourteen references are stored as given, with no checks.
     */
    public ProfileMenuBinding(androidx.databinding.e_2 bindingComponent, View root, PrimaryGradientButton actionButton, WidgetImageView coverImage, ConstraintLayout menuRoot, InfoListBindingBase menuItem, AppCompatTextView menuTitle, MaterialTextView menuSubtitle, FrameLayout menuContainer, AppCompatTextView menuLabel, AppCompatTextView menuHint, MaterialTextView menuValue, AppCompatTextView menuBadgeText, MaterialTextView menuFooterText, AppCompatTextView menuArrowText, AppCompatImageView menuIcon) {

        // Passes 1 where most bindings here pass 0; GenderOptionsBinding also passes 1 and tracks
        // one field.
        super( 1, root, bindingComponent);
        this.actionButton = actionButton;
        this.coverImage = coverImage;
        this.menuRoot = menuRoot;
        this.menuItem = menuItem;
        this.menuTitle = menuTitle;
        this.menuSubtitle = menuSubtitle;
        this.menuContainer = menuContainer;
        this.menuLabel = menuLabel;
        this.menuHint = menuHint;
        this.menuValue = menuValue;
        this.menuBadgeText = menuBadgeText;
        this.menuFooterText = menuFooterText;
        this.menuArrowText = menuArrowText;
        this.menuIcon = menuIcon;
    }
}
