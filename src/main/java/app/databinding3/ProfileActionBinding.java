/*
 * Holds the seven views of a profile action layout for a concrete binding to extend. They run from
 * the submit button and avatar to three text lines and an icon. The constructor forwards the
 * component and root to ViewDataBinding with 0 as the first argument and stores each view
 * unchanged in its final field.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;

public abstract class ProfileActionBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final ProfileImageView avatarView;
    public final GarbebexConstraintLayout rootLayout;
    public final MaterialTextView titleText;
    public final ImageView iconImage;
    public final MaterialTextView subtitleText;
    public final MaterialTextView captionText;

    public ProfileActionBinding(final DataBindingComponent bindingComponent, final View view, final MaterialButton submitButton, final ProfileImageView avatarView, final GarbebexConstraintLayout rootLayout, final MaterialTextView titleText, final ImageView iconImage, final MaterialTextView subtitleText, final MaterialTextView captionText) {
        // The parameters are stored as given, so a null view passed here stays null in its field.
        super(0, view, bindingComponent);
        this.submitButton = submitButton;
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

}
