/*
 * Holds the avatar, name text and container views of a chat participant row, along with a public
 * participant field. The constructor only stores the three views and passes 0 as the superclass's
 * first argument. participant starts null, and nothing here reads or writes it.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.ui.view.ProfileImageView;

public abstract class ChatParticipantItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public ChatParticipant participant;

    public final ProfileImageView avatarView;

    public final MaterialTextView nameView;

    public final ConstraintLayout containerLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ChatParticipantItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ProfileImageView avatarView, MaterialTextView nameView,
                                              ConstraintLayout containerLayout) {
        super(0, _root, _bindingComponent);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.containerLayout = containerLayout;
    }
}
