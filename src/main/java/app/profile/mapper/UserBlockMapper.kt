/*
 * Converts an ApiUserBlock into a BlockedUser, turning null strings into empty ones and a null
 * isDeleted into false. A non-empty profile picture path is resolved to a media URL through the
 * environment of the injected ComponentHolder.
 */
package app.profile.mapper

import app.component.ComponentHolder
import app.upload.Converter
import io.garbebex.network.entity.profile.ApiUserBlock
import profile2.BlockedUser

class UserBlockMapper(private val imageLoader: ComponentHolder) : Converter<Any?, Any?> {
    override fun convert(from: Any?): BlockedUser {
        from as ApiUserBlock
        return BlockedUser(
            from.id.orEmpty(),
            from.userId.orEmpty(),
            from.blockedUserId.orEmpty(),
            from.isDeleted ?: false,
            from.createdAt.orEmpty(),
            from.updatedAt.orEmpty(),
            from.name.orEmpty(),
            from.username.orEmpty(),
            getText(from.profilePic)
        )
    }

    private fun getText(profilePic: String?): String {
        val url = profilePic.orEmpty()
        // A null or empty path skips the media URL lookup and stays an empty string.
        return if (url.isEmpty()) ""
        else {
            return imageLoader.component.environment.mediaUrl(url, true)
        }
    }
}
