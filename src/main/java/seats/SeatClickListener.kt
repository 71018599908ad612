package seats

import io.garbebex.valtara.domain.entity.RoomSeat

/** Told which seat was tapped (RoomClickListener 14); with no callback the tap does nothing. */
class SeatClickListener(var onClick: ((RoomSeat) -> Unit)? = null)
