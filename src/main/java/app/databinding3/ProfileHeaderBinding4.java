package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.e_2;
import androidx.databinding.o_2;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

/**
 * Base of view_game_last_message (ItemProfileBinding): an image, a name and an avatar, in the order
 * ItemProfileBinding passes them.
 */
public abstract class ProfileHeaderBinding4 extends o_2 {

    public final AppCompatImageView imageView;
    public final MaterialTextView nameView;
    public final ProfileImageView avatarImage;

    public ProfileHeaderBinding4(e_2 component, View root, AppCompatImageView imageView,
            MaterialTextView nameView, ProfileImageView avatarImage) {
        super(0, root, component);
        this.imageView = imageView;
        this.nameView = nameView;
        this.avatarImage = avatarImage;
    }
}
