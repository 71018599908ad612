/*
 * Holds the avatar, name and container views of a room member row plus a public member field, and
 * inflates its layout without a parent. Subclasses supply bindMember; the constructor only stores
 * the views.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.valtara.domain.entity.RoomMember;

public abstract class RoomMemberItemBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public RoomMember member;

    public final ProfileImageView avatarView;

    public final MaterialTextView nameView;

    public final ConstraintLayout containerLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RoomMemberItemBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ProfileImageView avatarView, MaterialTextView nameView,
                                    ConstraintLayout containerLayout) {
        super(0, _root, _bindingComponent);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.containerLayout = containerLayout;
    }

    public abstract void bindMember(RoomMember roomMember);

    public static RoomMemberItemBinding2 inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false the root comes back detached, so the caller
        // must add it to a parent itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_room_user_joined, null, false);
    }
}
