package roomcall

// Registered in KoinModuleBuilder (LiveRoomModule); nothing else names it yet, so it declares no members.
class RoomCallConnector
