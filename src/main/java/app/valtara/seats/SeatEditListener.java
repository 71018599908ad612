/*
 * Callbacks for seat edits: choosing or removing a seat, toggling its permission approval, and
 * changing the all-locked flag.
 */
package app.valtara.seats;

import io.garbebex.valtara.domain.entity.RoomSeat;

public interface SeatEditListener {

    void onSeatSelected(RoomSeat seat);

    void onSeatRemoved(RoomSeat seat);

    void onSeatPermissionToggled(RoomSeat seat, boolean isApproved);

    void onAllLockedChanged(boolean status);
}
