package waitlist

/** The error text mapper under the name GameRoomViewModel imports (its DI passes ErrorMessageMapper here). */
typealias WaitListPolicy = valtara.errors.ErrorMessageMapper
