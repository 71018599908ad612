package io.garbebex.valtara.domain.entity

/**
 * Why a room action failed, as the app tells it apart. The first constants follow the socket's
 * RRoomErrorType; the last two come from the app's own side.
 */
enum class RoomErrorType {
    IncompatibleRoom,
    ForceUpdate,
    GlobalBan,
    BannedFromRoom,
    RoomLocked,
    PandaHolderRestriction,
    UserAlreadySeated,
    NotEnoughPermission,
    UserIsNotInRoom,
    RoomIsNotActive,
    Validation,
    Basic,
    NotSafeContent,
    LevelRestriction,
    CommentLevelError,
    CommentMaxPerMinReached,
    CommentPermissionGifts,
    CommentPermissionFollowing,
    CommentPermissionNobody,
    CommentPermissionGiftsAndFollowing,
    InsufficientBalance,
    BusyRoom,
    InvalidBody,
    Unknown,
    WebSocketConnectionFailure,
}
