/*
 * Holds the event name and room id that EventParser builds for open_room events.
 */
package app.bridge.events

data class LeaderBoardRoomData(
    val eventName: String,
    val roomId: String
)
