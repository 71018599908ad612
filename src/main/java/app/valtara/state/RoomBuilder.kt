package app.valtara.state

/** Built by the DI for ChatRoomState, which takes it without keeping it. */
class RoomBuilder
