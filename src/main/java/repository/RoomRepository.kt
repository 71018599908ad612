package repository

/** The audio rooms repository under the name GameRoomViewModel imports: its bodies call updateRoom(roomId =, ...) and reset(). */
typealias RoomRepository = AudioRoomsRepository
