package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

/**
 * Base binding for a user row. The parameters run avatarView, nameText, subtitleText, rootLayout; the fields
 * carry the names ChatMessageViewHolder reads (chatMessageImage, chatMessageName, chatMessageText).
 * The two MaterialTextView slots can be swapped by position without a compile error.
 */
public abstract class UserItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    @NonNull
    public final ProfileImageView chatMessageImage;
    @NonNull
    public final MaterialTextView chatMessageName;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView chatMessageText;

    public UserItemBinding(DataBindingComponent bindingComponent, View view, ProfileImageView avatarView, MaterialTextView nameText, MaterialTextView subtitleText, ConstraintLayout rootLayout) {
        super(0, view, bindingComponent);
        this.chatMessageImage = avatarView;
        this.chatMessageName = nameText;
        this.chatMessageText = subtitleText;
        this.rootLayout = rootLayout;
    }
}
