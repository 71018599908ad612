package rooms

/**
 * The audio rooms repository under the name CylaRaViewModel imports: its room-update bodies call
 * updateRoom(roomId =, announcement = ...) on it.
 */
typealias AnalyticsTracker = repository.AudioRoomsRepository
