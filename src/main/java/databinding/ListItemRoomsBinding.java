package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a room row (list_item_rooms): the room's thumbnail and type icon, its name, its count of
 * members and the profile owner's role in it.
 */
public abstract class ListItemRoomsBinding extends ViewDataBinding {
    public final ImageView ivRoomThumb;
    public final ImageView ivRoomType;
    public final TextView textMembers;
    public final TextView textTitle;
    public final TextView textRole;

    protected ListItemRoomsBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivRoomThumb,
            ImageView ivRoomType, TextView textMembers, TextView textTitle, TextView textRole) {
        super(localFieldCount, root, bindingComponent);
        this.ivRoomThumb = ivRoomThumb;
        this.ivRoomType = ivRoomType;
        this.textMembers = textMembers;
        this.textTitle = textTitle;
        this.textRole = textRole;
    }
}
