package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.garbebex.app.R;
import io.garbebex.valtara.domain.entity.RoomSeat;
import io.garbebex.valtara.ui.view.RoomSeatView;

/**
 * The binding of layout item_audio_room_seat_row, the seat row ParticipantsAdapter inflates for app.seat.SeatViewHolder:
 * the views the holder sizes and fills (RoomSeatItemBinding, the first commit's binding of item_audio_room_seat,
 * names another set). The seat variable is pushed to the seat view on each pass, as RoomSeatBinding3 does.
 */
public final class SeatRowBinding extends ViewDataBinding {

    public final RelativeLayout seatContainer;
    public final RoomSeatView roomSeat;
    public final TextView tvAction;
    public final TextView tvSeatPos;
    private RoomSeat seat;
    private boolean dirty;

    public SeatRowBinding(View root) {
        super(0, root, null);
        Object[] bindings = ViewDataBinding.p(root, 5, null, null);
        this.seatContainer = (RelativeLayout) bindings[1];
        this.roomSeat = (RoomSeatView) bindings[2];
        this.tvAction = (TextView) bindings[3];
        this.tvSeatPos = (TextView) bindings[4];
        v(root);
        n();
    }

    /** Binds an inflated item_audio_room_seat_row: its binding when it has one already (as DataBindingUtil.bind answers). */
    public static SeatRowBinding bind(View view) {
        SeatRowBinding binding = androidx.databinding.DataBindingUtil.getBinding(view);
        return binding != null ? binding : new SeatRowBinding(view);
    }

    /** Inflates item_audio_room_seat_row into parent (attached when attachToParent). */
    public static SeatRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_audio_room_seat_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SeatRowBinding(root);
    }

    public RoomSeat getSeat() {
        return seat;
    }

    public void setSeat(RoomSeat seat) {
        this.seat = seat;
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirty = true;
        }
        s();
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirty = false;
        }
        roomSeat.setSeat(seat);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        return false;
    }
}
