package io.valtara.domain.entity.call

/**
 * The errors a private call reports, one for each RSelveRenErrorType.
 */
enum class SelveRenErrorType {
    GlobalBan,
    Validation,
    Basic,
    NotSafeContent,
    InvalidBody,
    SocketConnectionError,
    UserOffline,
    EndCurrentCall,
    ReceiverBusy,
    WrongReceiver,
    WrongProfileState,
    InsufficientBalance,
    CreatorPermissionDisabled,
    AudioPermissionDisabled,
    VCardLevelError,
    PaidRandomLevelError,
    NoUsersForRandomCall,
    CallStarted,
    AudioCallNotSupported
}
