/*
 * Abstract binding for a message row holding a profile image, two MaterialTextViews and a
 * ConstraintLayout, each stored in a final field by the constructor, with a static factory that
 * inflates the matching layout.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ProfileImageView profileImage;
    public final MaterialTextView nameView;
    public final MaterialTextView timeView;
    public final ConstraintLayout messageLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileBaseBinding(DataBindingComponent _bindingComponent, View _root
        , ProfileImageView profileImage
        , MaterialTextView nameView
        , MaterialTextView timeView
        , ConstraintLayout messageLayout) {
        super(0, _root, _bindingComponent);
        this.profileImage = profileImage;
        this.nameView = nameView;
        this.timeView = timeView;
        this.messageLayout = messageLayout;
    }

    /** Inflates item_video_room_pinned_message (not attached to a parent) through the data-binding mapper. */
    public static ProfileBaseBinding inflate(android.view.LayoutInflater inflater) {
        // The generic return is inferred as ProfileBaseBinding, so a binding of another type for
        // this layout fails with ClassCastException in the caller rather than here.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.valtara.R.layout.item_video_room_pinned_message, null, false);
    }
}
