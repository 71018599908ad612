/*
 * Declares a suspending source of a token string.
 */
package auth

interface TokenFetcher {
    suspend fun fetchToken(): String
}
