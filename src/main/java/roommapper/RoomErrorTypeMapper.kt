package roommapper

import io.garbebex.network.entity.rooms.socket.RRoomErrorType
import io.garbebex.valtara.domain.entity.RoomErrorType

/**
 * Turns the error type of a socket ack into the app's RoomErrorType. Types the app doesn't tell
 * apart, and a missing type, become Unknown.
 */
open class RoomErrorTypeMapper {
    fun map(type: RRoomErrorType?): RoomErrorType = when (type) {
        RRoomErrorType.INCOMPITITABLE_ROOM -> RoomErrorType.IncompatibleRoom
        RRoomErrorType.FORCE_UPDATE -> RoomErrorType.ForceUpdate
        RRoomErrorType.GLOBAL_BAN -> RoomErrorType.GlobalBan
        RRoomErrorType.BANNED_FROM_ROOM -> RoomErrorType.BannedFromRoom
        RRoomErrorType.ROOM_LOCKED -> RoomErrorType.RoomLocked
        RRoomErrorType.PANDA_HOLDER_RESTRICTION -> RoomErrorType.PandaHolderRestriction
        RRoomErrorType.USER_ALREADY_SEATED -> RoomErrorType.UserAlreadySeated
        RRoomErrorType.NOT_ENOUGH_PERMISSION -> RoomErrorType.NotEnoughPermission
        RRoomErrorType.USER_IS_NOT_IN_ROOM -> RoomErrorType.UserIsNotInRoom
        RRoomErrorType.ROOM_IS_NOT_ACTIVE -> RoomErrorType.RoomIsNotActive
        RRoomErrorType.VALIDATION -> RoomErrorType.Validation
        RRoomErrorType.BASIC -> RoomErrorType.Basic
        RRoomErrorType.NOT_SAFE_CONTENT -> RoomErrorType.NotSafeContent
        RRoomErrorType.LEVEL_RESTRICTION -> RoomErrorType.LevelRestriction
        RRoomErrorType.COMMENT_LEVEL_ERROR -> RoomErrorType.CommentLevelError
        RRoomErrorType.COMMENT_MAX_PER_MIN_REACHED -> RoomErrorType.CommentMaxPerMinReached
        RRoomErrorType.COMMENT_PERMISSION_GIFTS -> RoomErrorType.CommentPermissionGifts
        RRoomErrorType.COMMENT_PERMISSION_FOLLOWING -> RoomErrorType.CommentPermissionFollowing
        RRoomErrorType.COMMENT_PERMISSION_NOBODY -> RoomErrorType.CommentPermissionNobody
        RRoomErrorType.COMMENT_PERMISSION_GIFTS_AND_FOLLOWING -> RoomErrorType.CommentPermissionGiftsAndFollowing
        RRoomErrorType.INSUFFICIENT_BALANCE -> RoomErrorType.InsufficientBalance
        RRoomErrorType.BUSY_ROOM -> RoomErrorType.BusyRoom
        RRoomErrorType.INVALID_BODY -> RoomErrorType.InvalidBody
        RRoomErrorType.SOCKET_CONNECTION_ERROR -> RoomErrorType.WebSocketConnectionFailure
        else -> RoomErrorType.Unknown
    }
}
