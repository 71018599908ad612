// The servers' stand-in (see StandIn.kt): diamonds, plans, earnings, games, racing and the garbebex-games namespace.
package server

object WalletHandlers : Handlers {
    override fun register(standIn: StandIn) {
    }
}
