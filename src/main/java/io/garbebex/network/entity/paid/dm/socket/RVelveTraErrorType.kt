/*
 * Lists error kinds. Gson matches JSON strings to these constants by their exact names, because
 * none carries @SerializedName.
 */
package io.garbebex.network.entity.paid.dm.socket

enum class RVelveTraErrorType {
    GLOBAL_BAN,
    VALIDATION,
    BASIC,
    NOT_SAFE_CONTENT,
    INVALID_BODY,
    SOCKET_CONNECTION_ERROR,
    USER_OFFLINE,
    RECEIVER_BUSY,
    WRONG_RECEIVER,
    WRONG_PROFILE_STATE,
    INSUFFICIENT_BALANCE,
    CREATOR_PERMISSION_DISABLED,
    CHAT_STARTED,
    END_CURRENT_CHAT,
}
