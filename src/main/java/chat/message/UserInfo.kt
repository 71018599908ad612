/*
 * Chat message payload that carries a user's profile.
 */
package chat.message

import app.support.utils.AppUtils
import io.profile.api.domain.entity.AstroProfile

data class UserInfo(
    val user: AstroProfile,
) : AppUtils()
