/*
 * Wraps one RoomEvent2 alert so it travels as a RoomAction.
 */
package app.liveroom.event

class AlertReceived(val alert: RoomEvent2) : RoomAction()
