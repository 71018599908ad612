package options

/**
 * Game options message: the room is full or not available (GameOptionsFragment shows
 * live_room_full_or_not_available for it). Nothing posts it yet.
 */
object RoomFullEvent
