/*
 * Abstract base binding for a room seat row. It stores four views supplied by the caller and looks
 * up a fifth, the game icon, from the root by id. roomSeat is a plain field with no change
 * tracking in this class.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import io.garbebex.valtara.domain.entity.RoomSeat;
import io.garbebex.valtara.ui.view.RoomSeatView;

public abstract class RoomSeatBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final AppCompatImageView avatarView;
    @NonNull
    public final RoomSeatView seatView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final AppCompatImageView ivGame;
    public RoomSeat roomSeat;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RoomSeatBinding(androidx.databinding.DataBindingComponent dataBindingComponent
            , View root, AppCompatImageView avatarView, RoomSeatView seatView, AppCompatTextView nameView
            , TextView statusView) {
        super(0, root, dataBindingComponent);
        this.avatarView = avatarView;
        this.seatView = seatView;
        this.nameView = nameView;
        this.statusView = statusView;
        // Unlike the other views, this one is found at construction through findViewById. It holds
        // whatever that lookup returns for the root at that moment.
        this.ivGame = root.findViewById(io.garbebex.valtara.R.id.iv_game);
    }
}
