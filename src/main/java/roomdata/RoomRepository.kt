package roomdata

/** The rooms repository under the name VideoRoomViewModel takes (as repository.RoomRepository for the game room). */
typealias RoomRepository = repository.RoomRepository
