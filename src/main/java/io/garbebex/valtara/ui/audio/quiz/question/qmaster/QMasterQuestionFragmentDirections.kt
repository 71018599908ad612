package io.garbebex.valtara.ui.audio.quiz.question.qmaster

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity

/** Where the quiz master's question screen goes: its result screen, for the same question. */
object QMasterQuestionFragmentDirections {
    fun actionQuestionFragmentToResultFragment(questionDetails: QuestionEntity): NavDirections =
        ActionQuestionFragmentToResultFragment(questionDetails)

    private data class ActionQuestionFragmentToResultFragment(val questionDetails: QuestionEntity) : NavDirections {
        override val actionId: Int
            get() = R.id.action_questionFragment_to_resultFragment

        override val arguments: Bundle
            get() = bundleOf("questionDetails" to questionDetails)
    }
}
