/*
 * Shows one answered question's summary, taken from navigation arguments, and sets up the action
 * button and title. Everything is bound in onViewCreated from navArgs.summary. On the last
 * question the button gets QuestionSummaryClickListener; otherwise it gets
 * NextQuestionClickListener, which reads this fragment's viewModel and calls nextQuestion.
 */
package io.garbebex.valtara.ui.audio.quiz.results.summary

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.markers.BaseQuizFragment
import app.rooms.ui.RoomClickListener
import app.databinding3.QuizSummaryBinding
import app.diamonds.store.ViewModelInitializer
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.audio.quiz.results.summary.QuestionSummaryClickListener
import kotlin.LazyThreadSafetyMode
import app.di9.DispatchLambda
import producers.OwnerProducer
import quiz.QuestionSummaryArgs
import quiz.QuestionViewModel

class QuestionSummaryFragment : BaseQuizFragment<QuizSummaryBinding>(R.layout.quiz_summary) {

    internal val navArgs: QuestionSummaryArgs by navArgs()

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must not race across threads;
     * NextQuestionClickListener reads it from onClick.
     */
    val viewModel: QuestionViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, OwnerProducer(this, 4), DispatchLambda(this, 4), 5),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(navArgs.summary) {
            (binding as QuizSummaryBinding).summaryView?.setSummary(this)
            val questionNumber = question.questionNumber
            val questionCount = quizDetails.questionCount
            (binding as QuizSummaryBinding).answerButton?.apply {
                // Equality marks the last question: questionNumber 5 with questionCount 5 shows
                // complete, while 4 of 5 shows next. The listener is set inside each branch, so
                // the button's text and action always match.
                text = if (questionNumber == questionCount) {
                    setOnClickListener(QuestionSummaryClickListener(this@QuestionSummaryFragment))
                    getString(R.string.complete)
                } else {
                    // this@with is the summary itself, handed on so the listener can pass its
                    // quizDetails to nextQuestion.
                    setOnClickListener(NextQuestionClickListener(this@QuestionSummaryFragment, this@with))
                    getString(R.string.next)
                }
            }
            (binding as QuizSummaryBinding).titleText?.text = getString(R.string.placeholder_question_select_answer, question.questionNumber, quizDetails.questionCount)
            (binding as QuizSummaryBinding).scoreText?.setOnClickListener(RoomClickListener(21, this@QuestionSummaryFragment, this))
        }
    }
}
