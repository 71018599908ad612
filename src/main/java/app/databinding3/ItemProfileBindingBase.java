/*
 * Abstract binding that keeps three views of a profile item, an avatar image, a title text and a
 * ProfileImageView, as final fields set once by the constructor; it declares no bound variables
 * and passes 0 first to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public abstract class ItemProfileBindingBase extends ViewDataBinding {
    public static final int noId = 0;

    public final AppCompatImageView avatarImage;

    public final MaterialTextView titleText;

    public final ProfileImageView profileImage;

    public ItemProfileBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView avatarImage2, MaterialTextView titleText2, ProfileImageView profileImage2) {
        super(0, root, bindingComponent);
        this.avatarImage = avatarImage2;
        this.titleText = titleText2;
        this.profileImage = profileImage2;
    }
}
