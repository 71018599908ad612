package roommapper

import app.valtara.mapping.RoomPrivacyMapper
import app.valtara.mapping.RoomStatusParser
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomStatus

/** The room attribute parsers in the extension form RoomEventsCollector calls; each hands on to the mapper doing the work. */
fun String.parseRoomPrivacy(): RoomPrivacy = RoomPrivacyMapper.parseRoomPrivacy(this)

fun String.parseRoomStatus(): RoomStatus = RoomStatusParser.parseRoomStatus(this)
