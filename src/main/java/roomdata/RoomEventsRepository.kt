package roomdata

/** The video rooms repository under the name VideoRoomViewModel takes (its body casts it to VideoRoomsRepositoryImpl). */
typealias RoomEventsRepository = repository.VideoRoomsRepository
