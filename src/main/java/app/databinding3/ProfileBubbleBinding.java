/*
 * Abstract holder shared by two layout shapes: one with a chat bubble, profile image and two text
 * views, the other with a frame, image, constraint layout and empty-result state. The fields use
 * the common supertypes FrameLayout, ImageView, View and Object so that either constructor can
 * fill them.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import view.EmptyResultState;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.effects.ChatBubbleView;

public abstract class ProfileBubbleBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final FrameLayout bubble;
    /**
     * Typed as Object because one constructor stores a TextView here and the other an
     * EmptyResultState, so callers must cast it.
     */
    public final Object extra;
    public final View container;

    public ProfileBubbleBinding(DataBindingComponent bindingComponent, View root, ChatBubbleView bubble, ProfileImageView avatar, TextView container, TextView extra) {
        super(0, root, bindingComponent);
        this.bubble = bubble;
        this.avatar = avatar;
        this.container = container;
        this.extra = extra;
    }

    public ProfileBubbleBinding(DataBindingComponent bindingComponent, View root, FrameLayout bubble, ImageView avatar, ConstraintLayout container, EmptyResultState extra) {
        super(1, root, bindingComponent);
        this.bubble = bubble;
        this.avatar = avatar;
        this.container = container;
        this.extra = extra;
    }
}
