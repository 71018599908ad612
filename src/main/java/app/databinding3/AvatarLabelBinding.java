/*
 * Holds final references to a gradient button, a profile image and a name text view, and binds no
 * data and declares no variables.
 */
package app.databinding3;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract  class AvatarLabelBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final PrimaryGradientButton btnStartPkLayout;
    public final ProfileImageView itemImg;
    public final MaterialTextView tvItemName;
    /**
     * Arguments are assigned in order: button, image, text. The three types differ, so a
     * misordered call fails to compile.
     */
    public AvatarLabelBinding(DataBindingComponent _bindingComponent, View _root
        , PrimaryGradientButton btnStartPkLayout, ProfileImageView itemImg, MaterialTextView
        tvItemName) {
            super(0, _root, _bindingComponent);
        this.btnStartPkLayout = btnStartPkLayout;
        this.itemImg = itemImg;
        this.tvItemName = tvItemName;
    }
}
