package app.liveroom.request

/** A change asked of a room, handed to RoomEngine implementations' updateRoom. */
class RoomUpdate
