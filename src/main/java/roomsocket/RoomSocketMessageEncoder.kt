package roomsocket

/**
 * Registered in the Koin modules and built there through its plain constructor; nothing in the
 * app reads a member of it yet.
 */
class RoomSocketMessageEncoder
