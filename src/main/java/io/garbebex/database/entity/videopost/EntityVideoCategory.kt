/*
 * Video category value whose identity is its id alone: two instances with the same id but
 * different names are equal and hash alike.
 */
package io.garbebex.database.entity.videopost

class EntityVideoCategory(
    val id: String,

    val name: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so an instance of a subclass is never equal to this class.
        if (other?.javaClass != EntityVideoCategory::class.java) return false
        
        other as EntityVideoCategory
        return this.id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
