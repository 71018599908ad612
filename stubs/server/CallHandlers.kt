// The servers' stand-in (see StandIn.kt): calls, paid chats and the garbebex-private-call and garbebex-dm-call namespaces.
package server

object CallHandlers : Handlers {
    override fun register(standIn: StandIn) {
    }
}
