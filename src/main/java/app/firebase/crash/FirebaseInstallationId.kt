/*
 * Pairs a fid with an auth token, and either value may be null.
 */
package app.firebase.crash

data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?,
)
