/*
 * Holds the views of one seat in a seat-editing dialog (avatar, frame, badge, mute icon, name and
 * status texts, a Group and an overlay) plus three variables: a RoomSeat, a muted Boolean and the
 * CylaRaEditSeatDialog. Subclasses must implement setSeat and setMuted.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.domain.entity.RoomSeat;
import io.garbebex.valtara.ui.audio.seats.CylaRaEditSeatDialog;

public abstract class SeatEditBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final ImageView badgeView;
    public final ConstraintLayout container;
    public final ImageView frameView;
    public final Group group;
    public final ImageView muteIcon;
    public final TextView nameText;
    public final View overlayView;
    public final TextView statusText;
    /**
     * The three variables stay null until set; mMuted is a boxed Boolean, so null is a possible
     * state distinct from false.
     */
    public Boolean mMuted;
    public RoomSeat mSeat;
    public CylaRaEditSeatDialog mSeatDialog;

    /**
     * Views are stored exactly as passed; the constructor sets none of the variables.
     */
    public SeatEditBinding(DataBindingComponent bindingComponent, View root, Group group, ConstraintLayout container, ImageView avatarView, ImageView frameView, ImageView badgeView, TextView nameText, TextView statusText, ImageView muteIcon, View overlayView) {
        super(0, root, bindingComponent);
        this.group = group;
        this.container = container;
        this.avatarView = avatarView;
        this.frameView = frameView;
        this.badgeView = badgeView;
        this.nameText = nameText;
        this.statusText = statusText;
        this.muteIcon = muteIcon;
        this.overlayView = overlayView;
    }

    /**
     * Declared abstract here, so each concrete binding decides how a new seat reaches the views.
     */
    public abstract void setSeat(RoomSeat seat);

    public abstract void setMuted(Boolean muted);
}
