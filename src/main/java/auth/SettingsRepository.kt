package auth

import kotlinx.coroutines.flow.Flow

/**
 * The stored credentials: the device's Android id, the session token and the temporary token that
 * users who are not signed in connect with.
 */
interface SettingsRepository {
    val androidId: String
    val tempToken: String
    val token: String

    fun observeTempToken(): Flow<String>
}
