/*
 * Holds a room members screen: a search input, a member list, count and empty texts, a profile
 * image, and a nested toolbar binding. It keeps two data references, a Room and a
 * MembersAudienceViewModel. Only the view model has a setter, and it is abstract, so a concrete
 * subclass binds it. The room is a plain field.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.garbebex.valtara.domain.entity.Room;
import io.garbebex.valtara.ui.audio.members.audience.MembersAudienceViewModel;

public abstract class AbstractRoomMembersBinding
        extends ViewDataBinding {
    /**
     * No setter is declared for the room, so writing this field does not by itself trigger a
     * rebind.
     */
    public Room mRoom;
    public MembersAudienceViewModel mAudienceViewModel;

    @NonNull
    public final View avatarView;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AppCompatEditText searchInput;
    /**
     * An included binding rather than a View; its inner views are reached through it.
     */
    @NonNull
    public final ShimmerBinding toolbar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView membersList;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View bottomDivider;

    /**
     * avatarView, dividerView and bottomDivider are all plain View, so their positions must match
     * the layout exactly.
     */
    public AbstractRoomMembersBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            View avatarView,
            CircleImageView profileImage,
            TextView nameText,
            AppCompatEditText searchInput,
            ShimmerBinding toolbar,
            ConstraintLayout rootLayout,
            RecyclerView membersList,
            TextView countText,
            View dividerView,
            TextView emptyText,
            View bottomDivider) {
        // Three local field slots, numbered 0 to 2, are reserved so that a subclass can register
        // up to three observables whose changes mark this binding dirty.
        super(_bindingComponent, _root, 3);
        this.avatarView = avatarView;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.membersList = membersList;
        this.countText = countText;
        this.dividerView = dividerView;
        this.emptyText = emptyText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Accepts null; how a missing view model is handled is up to the implementation.
     */
    public abstract void setAudienceViewModel(
            @Nullable MembersAudienceViewModel audienceViewModel);

}
