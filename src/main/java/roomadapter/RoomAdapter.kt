package roomadapter

// Built by KoinModuleBuilder (AddToSeatViewModel) with 1 Koin-resolved argument; nothing else names it yet, so it
// declares no members and the argument types are not known (Any).
class RoomAdapter(@Suppress("UNUSED_PARAMETER") dependency: Any)
