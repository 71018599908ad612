/*
 * Describes a confirmation dialog's views: two gradient buttons, an icon, an avatar, a title and a
 * description inside a ConstraintLayout. It declares four string variables whose setters are
 * abstract, so a concrete subclass decides how each value reaches the views. Public fields with
 * matching names, plus a dialog reference, sit alongside those setters.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractConfirmationDialogBinding extends ViewDataBinding {
    public static final int NONE;
    public String mButtonText;
    public String mDescriptionText;
    public String mSubtitleText;
    public String mTitleText;
    public io.garbebex.valtara.ui.dialogs.ImagedConfirmationDialog mConfirmationDialog;
    @NonNull
    public final io.common.ui.views.buttons.PrimaryGradientButton positiveButton;
    @NonNull
    public final io.common.ui.views.buttons.PrimaryGradientButton negativeButton;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final io.garbebex.valtara.ui.view.ProfileImageView avatarView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView descriptionView;

    static {
        NONE = 0;
    }

    /**
     * positiveButton and negativeButton share a type, as do titleView and descriptionView, so
     * passing them in the wrong order compiles without error.
     */
    public AbstractConfirmationDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , io.common.ui.views.buttons.PrimaryGradientButton positiveButton
        , io.common.ui.views.buttons.PrimaryGradientButton negativeButton
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout container
        , io.garbebex.valtara.ui.view.ProfileImageView avatarView
        , android.widget.TextView titleView
        , android.widget.TextView descriptionView
    ) {
        // Zero local fields: none of the string fields is observed, so they affect the views only
        // through the subclass's setters.
        super(_bindingComponent, _root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconImage = iconImage;
        this.container = container;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
    /**
     * Each setter accepts null; what a null value does to the view is left to the implementing
     * subclass.
     */
    public abstract void setDescription(@Nullable String Description);
    public abstract void setSubtitle(@Nullable String Subtitle);
    public abstract void setButtonText(@Nullable String Text);
    public abstract void setTitle(@Nullable String Title);
}
