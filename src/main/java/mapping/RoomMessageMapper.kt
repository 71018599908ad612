package mapping

/** The video rooms repository's name for the mapper of a message body to a room message (toChatMessage). */
typealias RoomMessageMapper = app.valtara.mapping.ChatMessageMapper
