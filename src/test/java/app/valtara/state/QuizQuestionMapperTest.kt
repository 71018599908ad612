package app.valtara.state

import io.garbebex.network.entity.quiz.question_entity.ApiQuestionOption
import io.garbebex.network.entity.quiz.question_entity.ApiQuestionOptionMeta
import io.garbebex.network.entity.quiz.question_entity.ApiQuizQuestion
import io.garbebex.valtara.domain.entity.quiz.question.QuestionResourceType
import io.garbebex.valtara.domain.entity.quiz.question.QuestionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An unknown question type falls back to SINGLE_CORRECT; options come ordered by position. */
class QuizQuestionMapperTest {

    @Test
    fun mapsQuestionWithDefaultsAndOrderedOptions() {
        val api = ApiQuizQuestion(
            "q1", 2, "Capital?", "riddle", 30, null,
            listOf(
                ApiQuestionOption(2, ApiQuestionOptionMeta("B", null, 0)),
                ApiQuestionOption(1, ApiQuestionOptionMeta("A", null, 1)),
            )
        )

        val question = QuizQuestionMapper(QuizAnswerMapper(), RoomPolicy()).toQuizQuestion(api)

        assertEquals(QuestionType.SINGLE_CORRECT, question.questionType)
        assertEquals(listOf(1, 2), question.answers.map { it.answerPosition })
        assertTrue(question.answers[0].answerMeta.isCorrect)
        assertEquals(QuestionResourceType.TEXT, question.questionMeta.questionResource.urlType)
    }
}
