/*
 * Room event naming the id of a muted message sender.
 */
package app.liveroom.event

class SenderMutedEvent(val senderId: String) : RoomEvent()
