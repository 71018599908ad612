/*
 * Immutable block entry whose timestamps are strings; only isDeleted is not a String.
 */
package profile2

data class BlockedUser(
 val id: String,
 val userId: String,
 val blockedUserId: String,
 val isDeleted: Boolean,
 val createdAt: String,
 val updatedAt: String,
 val name: String,
 val username: String,
 val profilePic: String
)
