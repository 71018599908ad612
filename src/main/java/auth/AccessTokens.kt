package auth

/**
 * The signed-in user's credentials as the video rooms repository receives them: its requests carry
 * [userId] (read through c_2.T(accessTokens)).
 */
interface AccessTokens {
    val userId: String
}
