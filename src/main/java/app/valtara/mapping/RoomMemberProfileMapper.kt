/*
 * Builds a RoomMemberProfile from a network chat-user profile and fills gaps with guest defaults
 * instead of failing. The role is matched by name and the photo is made absolute against the
 * environment base URL. Each of the five effect slots goes through RoomEffectMapper, with a
 * default effect as the fallback. The tag effect's title selects the asset features, and any
 * exception that still escapes is wrapped in InvalidResponseBodyException.
 */
package app.valtara.mapping

import app.room.navigation.RoomFeatures
import app.room.serializer.RoomEffectDefaults
import environment.EnvironmentResolver
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.network.entity.rooms.ApiChatUserProfile
import io.garbebex.network.exception.InvalidResponseBodyException

class RoomMemberProfileMapper(
    private val effectMapper: RoomEffectMapper,
    private val config: EnvironmentResolver,
    feature: RoomFeatures
) {

    fun toRoomMemberProfile(model: ApiChatUserProfile): RoomMemberProfile {
        try {
            effectMapper.run {
                // Names match case-insensitively, so "admin" gives Admin. A null or unknown role
                // gives Listener.
                val roomRole = RoomMemberRole.values().find {
                    it.name.equals(
                        model.role,
                        ignoreCase = true
                    )
                } ?: RoomMemberRole.Listener
                // Relative photo paths are resolved against the environment's base URL
                val memberPhotoUrl = when {
                    // With base B, the photo "/p.png" becomes "B/p.png". A photo that already
                    // starts with B is kept, and a null or empty photo gives "".
                    model.photo?.startsWith(config.environment.baseUrl) == true -> model.photo
                    !model.photo.isNullOrEmpty() -> "${config.environment.baseUrl}${model.photo}"
                    else -> ""
                }
                // If a slot is null, the !! throws inside runCatching, so a missing effect and one
                // that fails to convert both fall back to the default effect.
                val userEffects = runCatching { toRoomEffect(model.avatar!!) }.getOrDefault(RoomEffectDefaults.defaultEffect())
                val entranceEffects = runCatching { toRoomEffect(model.entrance!!) }.getOrDefault(RoomEffectDefaults.defaultEffect())
                val chatBubbleEffects = runCatching { toRoomEffect(model.chatBubble!!) }.getOrDefault(RoomEffectDefaults.defaultEffect())
                val ribbonEffects = runCatching { toRoomEffect(model.ribbon!!) }.getOrDefault(RoomEffectDefaults.defaultEffect())
                val tagEffects = runCatching { toRoomEffect(model.tag!!) }.getOrDefault(RoomEffectDefaults.defaultEffect())
                val assetFeatures = RoomFeatures.featuresFor(tagEffects.title)
                return RoomMemberProfile(
                    userId = model.id ?: "guest_user_id",
                    memberId = model.signalingId ?: "",
                    photo = memberPhotoUrl ?: "",
                    role = roomRole,
                    userName = model.userName ?: "guest_user",
                    name = model.name ?: "Guest",
                    isHidden = model.isShowVoiceChanger ?: false,
                    avatar = userEffects,
                    entrance = entranceEffects,
                    chatBubble = chatBubbleEffects,
                    ribbon = ribbonEffects,
                    tag = tagEffects,
                    assetFeatures = assetFeatures
                )
            }
        } catch (e: Throwable) {
            throw InvalidResponseBodyException(e)
        }
    }
}
