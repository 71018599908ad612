/*
 * Holds a creator's user id, display name and avatar address.
 */
package app.creator

data class CreatorModel(
    val userId: String,
    val name: String,
    val avatarUrl: String,
)
