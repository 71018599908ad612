/*
 * Room event that carries one message as plain text.
 */
package app.liveroom.event

class MessageEvent(val message: String) : RoomEvent()
