package io.garbebex.valtara.domain.entity

/**
 * What a tap on a seat does for the user, worked out from the seat and the user's role.
 */
enum class SeatActions {
    NONE,
    SEAT,
    INVITE,
    EDIT_SEAT,
    OPEN_WAIT_LIST,
    EDIT,
    ENQUEUE,
    LIFT_ME,
}
