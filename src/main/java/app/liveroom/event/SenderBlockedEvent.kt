/*
 * Room event naming the id of a blocked message sender.
 */
package app.liveroom.event

class SenderBlockedEvent(val senderId: String) : RoomEvent()
