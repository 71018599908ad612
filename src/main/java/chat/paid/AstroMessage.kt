/*
 * Payload wrapping an AstroProfile user; toString prints only that user.
 */
package chat.paid

import com.bumptech.glide.d_2
import io.profile.api.domain.entity.AstroProfile

data class AstroMessage(
    val user: AstroProfile
) : d_2() {
    override fun toString(): String = "Astro(user=$user)"
}
