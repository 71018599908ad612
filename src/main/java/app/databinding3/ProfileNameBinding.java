/*
 * Abstract base that keeps a name view, a subtitle view and a ProfileImageView in final fields. It
 * exposes a Header view model field, the same type that ChatMessageBinding hands to its included
 * binding.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.room.message.Header;
import io.garbebex.valtara.ui.view.ProfileImageView;

public abstract class ProfileNameBinding extends ViewDataBinding {
    
    public static final int sIncludes = 0;
    
    /**
     * The constructor does not set it, so it stays null until something assigns it.
     */
    public Header mViewModel;
    
    public ProfileNameBinding(DataBindingComponent _bindingComponent, View _root, MaterialTextView nameView, MaterialTextView subtitleView, ProfileImageView avatarView) {
        super(0, _root, _bindingComponent);
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
    }
    // views
    public final MaterialTextView nameView;
    public final MaterialTextView subtitleView;
    public final ProfileImageView avatarView;
}
