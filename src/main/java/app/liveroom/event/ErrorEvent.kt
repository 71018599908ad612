/*
 * Room event built from a message string passed at construction.
 */
package app.liveroom.event

class ErrorEvent(message: String) : RoomEvent()
