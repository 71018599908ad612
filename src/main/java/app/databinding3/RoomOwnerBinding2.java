/*
 * Holds an owner avatar, a level icon and a volume indicator, and a RoomOwner variable read
 * through getOwner and set through an abstract setOwner.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.VolumeIndicatorView;
import io.valtara.domain.entity.room.RoomOwner;

public abstract class RoomOwnerBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VOLUME = 0;
    public final ProfileImageView avatarView;
    public final ImageView levelIcon;
    public RoomOwner mOwner;
    public final VolumeIndicatorView volumeIndicator;

    public RoomOwnerBinding2(DataBindingComponent component, View root, ImageView levelIcon,
            ProfileImageView avatarView, VolumeIndicatorView volumeIndicator) {
        super(0, root, component);
        this.levelIcon = levelIcon;
        this.avatarView = avatarView;
        this.volumeIndicator = volumeIndicator;
    }

    /**
     * Returns null until mOwner is assigned, since the constructor does not set it.
     */
    public RoomOwner getOwner() {
        return mOwner;
    }

    /**
     * The subclass decides how a new owner reaches mOwner and the views.
     */
    public abstract void setOwner(RoomOwner owner);
}
