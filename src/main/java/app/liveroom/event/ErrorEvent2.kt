/*
 * Carries a non-null Throwable as a RoomAction for error reporting.
 */
package app.liveroom.event

class ErrorEvent2(
    val throwable: Throwable
) : RoomAction()
