/*
 * Declares the abstract binding for one room seat item. It stores the seat view, the root layout
 * and two text views passed in, and declares a RoomSeat variable for subclasses.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import io.garbebex.valtara.domain.entity.RoomSeat;
import io.garbebex.valtara.ui.view.RoomSeatView;

public abstract class RoomSeatItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    // views
    public final RelativeLayout rootLayout;
    public final AppCompatTextView nameText;
    public final TextView statusText;
    public final RoomSeatView seatView;
    // variables
    public RoomSeat mSeat;

    public RoomSeatItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , RoomSeatView seatView
        , RelativeLayout rootLayout
        , AppCompatTextView nameText
        , TextView statusText
        ) {
        // Parameters arrive in a different order from the field declarations, but each is stored
        // by name, so only the argument order at call sites matters.
        super(0, _root, _bindingComponent);
        this.seatView = seatView;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.statusText = statusText;
    }
}
