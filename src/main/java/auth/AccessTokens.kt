package auth

/**
 * The signed-in user's credentials as the room repositories receive them: their requests carry the
 * user id (read through c_2.T(accessTokens)); the session store (UserSessionStore) is one.
 */
interface AccessTokens {
    fun getUserId(): String
}
