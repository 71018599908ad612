/*
 * Holds a user's like and view totals with the time they were last updated.
 */
package entity

import java.util.Date

data class EntityProfileStats(
    val userId: String,
    val likesTotal: Long,
    val viewsTotal: Long,
    val updatedDate: Date,
)
