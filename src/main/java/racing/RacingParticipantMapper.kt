package racing

import app.support.utils.AppUtils
import app.functions.StringUtils
import environment.EnvironmentResolver
import io.garbebex.valtara.domain.entity.game.racing.GameRacingParticipant
import io.garbebex.network.entity.rooms.games.racing.ApiRoomGameRacingParticipant
import io.garbebex.network.exception.InvalidResponseBodyException
import io.profile.data.repository.UserSessionStore

class RacingParticipantMapper(
    val sessionStore: EnvironmentResolver,
    val profileRepository: UserSessionStore
) {

    @Throws(InvalidResponseBodyException::class)
    fun toDomain(model: ApiRoomGameRacingParticipant): GameRacingParticipant {
        // A null avatar gives an empty string. Otherwise the value is kept as is when D returns
        // true, or joined to the base URL; an empty avatar stays empty.
        val avatarUrl = model.avatar?.let { url ->
            val isFullUrl = com.google.android.recaptcha.internal.a_2.D(sessionStore, url, false)
            if (isFullUrl) model.avatar
            else {
                val avatar = model.avatar
                val result = if (avatar.isNullOrEmpty()) "" else StringUtils.joinUrl(sessionStore.environment.baseUrl, avatar)
                result
            }
        } ?: ""
        // userId is the only required field. Without it, this participant's mapping throws.
        val participantId = model.userId ?: throw InvalidResponseBodyException("userId is missing")
        val name = model.username.orEmpty()
        val displayName = model.name.orEmpty()
        val points = model.carPosition ?: 0.0f
        val diamonds = model.diamonds?.let { AppUtils.roundToInt(it) } ?: 0
        // The car animation (1..12) is derived from the participant's ids so it stays stable
        val hashInput = model.userId.orEmpty().plus(model.username.orEmpty())
        // Kotlin's % keeps the sign, so the sum ranges over -10..12 and abs gives 0..12. A
        // remainder of -1 gives 0, which is clamped to 1. A remainder of -7 gives 6, the same as a
        // remainder of 5.
        val carVariant = kotlin.math.abs((hashInput.hashCode() % 12) + 1).let {
            when {
                it < 1 -> 1
                it > 12 -> 12
                else -> it
            }
        }
        // padStart turns 6 into 06 and leaves 12 as it is.
        val carAssetId = com.google.android.recaptcha.internal.a_2.F("racing/car_", carVariant.toString().padStart(2, '0'), ".json")
        val effect = GameRacingParticipant.Effect(carAssetId, true)
        val isSelf = model.userId == profileRepository.getUserId()
        return GameRacingParticipant(participantId, name, displayName, avatarUrl, points, diamonds, effect, isSelf)
    }

    @Throws(InvalidResponseBodyException::class)
    fun toDomainList(list: List<ApiRoomGameRacingParticipant>): ArrayList<GameRacingParticipant> {
        val result = ArrayList<GameRacingParticipant>(list.size)
        // One participant without a userId makes the whole call throw, and no partial list is
        // returned.
        for (model in list) {
            result.add(toDomain(model))
        }
        return result
    }
}
