/*
 * Room event that wraps a RoomEvent2 alert for delivery.
 */
package app.liveroom.event

class AlertEvent(val alert: RoomEvent2) : RoomEvent()
