/*
 * Turns a network poll into the domain poll, failing with InvalidResponseBodyException when
 * required parts are absent and filling optional strings with empty text. Owner photo paths are
 * completed through the session's environment, the state string is parsed by PollStateParser, and
 * top gifters go through the bramevik mapper.
 */
package app.mapper.bramevik

import app.notifications.concatStrings
import com.google.android.recaptcha.internal.a_2
import io.garbebex.valtara.domain.entity.Member
import io.garbebex.valtara.domain.entity.poll.Poll
import io.garbebex.valtara.domain.entity.poll.PollAttributes
import io.garbebex.valtara.domain.entity.poll.PollConfiguration
import io.garbebex.valtara.domain.entity.poll.PollOption
import io.garbebex.network.entity.rooms.poll.ApiPoll
import io.garbebex.network.exception.InvalidResponseBodyException

class PollMapper(
    emptyBramevikHolder: EmptyBramevikHolder,
    val session: SessionHolder,
    val bramevikMapper: BramevikMapperPairAlt,
) {
    /**
     * Maps one ApiPoll to the domain Poll, resolving the owner's photo, the gifters and the state
     * text along the way. A missing owner, question, attributes or configuration is an
     * InvalidResponseBodyException; missing strings of the owner and options become empty.
     */
    fun toPoll(model: ApiPoll) = with(model) {
        Poll(
            id = id,
            owner = with(owner ?: throw InvalidResponseBodyException("owner is missing")) {
                val environmentResolver = session.session
                val photoPath = photo
                // Relative photo paths are prefixed with the environment's base URL
                val photoUrl = when {
                    // A path that a_2.D accepts for this environment is kept as it is; only
                    // otherwise is the base URL prefixed.
                    photoPath != null && a_2.D(environmentResolver, photoPath, false) -> photoPath
                    !photoPath.isNullOrEmpty() -> concatStrings(environmentResolver.environment.baseUrl, photoPath)
                    else -> ""
                }
                // A null user id, member id or name becomes an empty string, and a null or empty
                // photo path leaves the avatar URL empty.
                Member(
                    userId = userId.orEmpty(),
                    memberId = memberId.orEmpty(),
                    name = name.orEmpty(),
                    avatarUrl = photoUrl
                )
            },
            question = question ?: throw InvalidResponseBodyException("question is missing"),
            options = options.orEmpty().map {
                // A missing options list becomes an empty list, and each option's null id or name
                // becomes empty text.
                PollOption(id = it.id.orEmpty(), name = it.name.orEmpty())
            },
            attributes = with(attributes ?: throw InvalidResponseBodyException("attributes are missing")) {
                PollAttributes(
                    state = PollStateParser.parseState(state.orEmpty()),
                    currentTime = currentTime,
                    topGifters = topGifters.orEmpty().mapNotNull {
                        // Gifters for which the mapper returns null are dropped instead of failing
                        // the poll.
                        bramevikMapper.mapper.toTopBramevik(it)
                    },
                    -1,
                    0
                )
            },
            configuration = with(configuration ?: throw InvalidResponseBodyException("configuration is missing")) {
                // Duration and answer time are copied unchanged, with no range check.
                PollConfiguration(
                    duration = duration,
                    timeToAnswer = timeToAnswer,
                )
            }
        )
    }
}
