package alerts

/**
 * The alerts a paid-room call shows the user: the invite could not be sent, calling is not allowed
 * right now, or the call was cancelled.
 */
enum class CallAlert {
    SendFailed,
    NotAllowed,
    CALL_CANCELLED,
}
