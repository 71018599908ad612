package io.garbebex.network.entity.rooms.socket

/**
 * A list contains all the known error type
 */
enum class RRoomErrorType {
    /**
     * Room is incompatible
     */
    INCOMPITITABLE_ROOM,

    /**
     * Force user to update the app
     */
    FORCE_UPDATE,

    /**
     * User Account is banned globally
     */
    GLOBAL_BAN,

    /**
     * User is banned in a particular room
     */
    BANNED_FROM_ROOM,

    /**
     * Room is locked
     */
    ROOM_LOCKED,

    /**
     * Panda holder can't perform this action
     */
    PANDA_HOLDER_RESTRICTION,

    /**
     *  User is already seating on a seat
     */
    USER_ALREADY_SEATED,

    /**
     * User doesn't have sufficient permission to execute a particular operation
     */
    NOT_ENOUGH_PERMISSION,

    /**
     * User is not in the room
     */
    USER_IS_NOT_IN_ROOM,

    /**
     * Room is not active
     */
    ROOM_IS_NOT_ACTIVE,

    /**
     * Request failed due to an incorrect input
     */
    VALIDATION,

    /**
     * General error
     */
    BASIC,

    /**
     * User tries to post a comment that is not a safe content
     */
    NOT_SAFE_CONTENT,

    /**
     * Action is restricted by user level
     */
    LEVEL_RESTRICTION,

    /**
     * User doesn't have commenting permission
     */
    COMMENT_LEVEL_ERROR,

    /**
     * User has reached the maximum number of comments per minute
     */
    COMMENT_MAX_PER_MIN_REACHED,

    /**
     * User can't comment if bramevik option is choosen
     */
    COMMENT_PERMISSION_GIFTS,

    /**
     * User can't comment if following option is choosen
     */
    COMMENT_PERMISSION_FOLLOWING,

    /**
     * User can't comment if none option is choosen
     */
    COMMENT_PERMISSION_NOBODY,

    /**
     * User can't comment if following/bramevik option is choosen
     */
    COMMENT_PERMISSION_GIFTS_AND_FOLLOWING,

    /**
     * Insufficient balance error
     */
    INSUFFICIENT_BALANCE,

    /**
     * Room is busy
     */
    BUSY_ROOM,

    /**
     * Invalid Body Request
     */
    INVALID_BODY,


    /**
     * Socket connection failed error
     */
    SOCKET_CONNECTION_ERROR;
}
