package mapping

/** The video rooms repository's name for the mapper of chat profiles to room member profiles (toRoomMemberProfile). */
typealias ChatUserProfileMapper = app.valtara.mapping.RoomMemberProfileMapper
