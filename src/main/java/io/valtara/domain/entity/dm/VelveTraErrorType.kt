package io.valtara.domain.entity.dm

/**
 * The errors a paid DM session reports, one for each RVelveTraErrorType, plus Unknown.
 */
enum class VelveTraErrorType {
    GlobalBan,
    Validation,
    Basic,
    NotSafeContent,
    InvalidBody,
    SocketConnectionError,
    UserOffline,
    ReceiverBusy,
    WrongReceiver,
    WrongProfileState,
    InsufficientBalance,
    CreatorPermissionDisabled,
    CallStarted,
    EndCurrentCall,
    Unknown
}
