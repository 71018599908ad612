// The servers' stand-in (see StandIn.kt): the services whose handlers it registers at its start.
package server

object Services {
    val all: List<Handlers> = listOf(AccountHandlers, RoomHandlers, WalletHandlers, SocialHandlers, CallHandlers, FirebaseHandlers)
}
