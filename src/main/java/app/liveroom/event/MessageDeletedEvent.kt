/*
 * Room event naming the id of a deleted message.
 */
package app.liveroom.event

class MessageDeletedEvent(val messageId: String) : RoomEvent()
