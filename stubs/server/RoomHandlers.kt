// The servers' stand-in (see StandIn.kt): feed, rooms, gifts, polls, quiz and the garbebex-rooms namespace.
package server

object RoomHandlers : Handlers {
    override fun register(standIn: StandIn) {
    }
}
