/*
 * Turns one network leaderboard user into a domain participant, filling each missing field with
 * zero or an empty string.
 */
package app.valtara.state

import environment.EnvironmentResolver
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant
import io.garbebex.network.entity.quiz.ApiLeaderboardUser

class LeaderboardParticipantMapper(
    val urlProvider: EnvironmentResolver
) {

    fun mapLeaderboardUser(model: ApiLeaderboardUser): LeaderboardParticipant {
        // The score is multiplied by ten and truncated, so 4.56 becomes 45. A missing profile
        // picture still yields the bare base url.
        return LeaderboardParticipant(
            rank = model.rank ?: 0,
            positionChange = model.up ?: 0,
            score = ((model.score ?: 0.0) * 10).toInt(),
            userId = model.userId ?: "",
            name = model.name ?: "",
            profilePic = urlProvider.environment.baseUrl + (model.profilePic ?: ""),
            userName = model.username ?: "",
            country = model.country ?: "",
            level = model.level ?: 0,
            reward = model.reward ?: 0,
            gender = model.gender ?: "",
            status = model.status ?: "",
        )
    }
}
