package repository

/**
 * The audio rooms repository under the name RoomStyleViewModel takes for applying a room theme
 * (updateRoomTheme); the first commit's DI passes it there (Callback2 = AudioRoomsRepository).
 */
typealias RoomAssetCallback = AudioRoomsRepository
