/*
 * Converts a short quiz summary from the rooms API into a QuizInfo. Every absent field is replaced
 * with a default (empty strings, zero counts or fallback enum values), so this mapper throws no
 * exception of its own.
 */
package app.valtara.state

import io.garbebex.network.entity.rooms.ApiQuizShort
import io.valtara.domain.entity.quiz.JoiningFee
import io.valtara.domain.entity.quiz.QuizAvailability
import io.valtara.domain.entity.quiz.QuizLiveStatus
import io.garbebex.valtara.domain.entity.room.QuizInfo

internal class QuizInfoMapper {

    /**
     * Status and type are matched against enum names ignoring case, so "scheduled" resolves to
     * SCHEDULED; null or text matching no constant falls back to SCHEDULED or FREE. The fee amount
     * is turned into a string, and a missing fee or amount gives an empty amount.
     */
    fun toQuizInfo(model: ApiQuizShort): QuizInfo = QuizInfo(
        status = model.quizStatus.let { value ->
            QuizLiveStatus.values().find { it.name.equals(value, true) }
        } ?: QuizLiveStatus.SCHEDULED,
        type = model.quizType.let { value ->
            QuizAvailability.values().find { it.name.equals(value, true) }
        } ?: QuizAvailability.FREE,
        roomId = model.roomId.orEmpty(),
        roomName = model.roomName.orEmpty(),
        roomMembersCount = model.membersCount ?: 0,
        roomIcon = model.roomIcon.orEmpty(),
        reward = JoiningFee(
            amount = model.joiningFee?.amount?.toString().orEmpty(),
            currency = model.joiningFee?.currency.orEmpty()
        ),
        category = model.quizCategory.orEmpty(),
        totalWon = model.totalWon ?: 0,
        startTimeProposed = model.quizStartTimeProposed.orEmpty(),
        quizName = model.quizName.orEmpty(),
        quizDescription = model.quizDescription.orEmpty(),
        quizMasterUserId = model.quizMasterUserId.orEmpty()
    )
}
