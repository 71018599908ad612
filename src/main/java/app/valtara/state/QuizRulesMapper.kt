/*
 * Maps the quiz rules response to QuizRules and requires the general rules block to be present.
 */
package app.valtara.state

import io.garbebex.network.entity.quiz.rules.ApiQuizRules
import io.garbebex.network.exception.InvalidResponseBodyException
import app.quiz.state.QuizGeneralRules
import app.quiz.state.QuizRules

class QuizRulesMapper {

    /**
     * A missing generalRules block throws InvalidResponseBodyException. Inside the block, a
     * missing heading becomes empty and missing rules become an empty list.
     */
    @Throws(InvalidResponseBodyException::class)
    fun toQuizRules(model: ApiQuizRules): QuizRules = QuizRules(
        generalRules = model.generalRules?.run {
            QuizGeneralRules(
                heading = heading.orEmpty(),
                rules = rules ?: listOf<String>()
            )
        } ?: throw InvalidResponseBodyException("Rules can't be empty")
    )
}
