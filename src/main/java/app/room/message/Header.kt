package app.room.message

import io.garbebex.valtara.domain.entity.message.Author
import kotlinx.serialization.Serializable

/**
 * This null default matches the optional flag and the null starting value in HeaderSerializer.
 */
@Serializable(with = HeaderSerializer::class)
data class Header(
    val author: Author,
    val receiverSignalingId: String? = null
) {
    /** The author, under the names that the click handlers read it by. */
    val id: Author get() = author
    val member: Author get() = author
}
