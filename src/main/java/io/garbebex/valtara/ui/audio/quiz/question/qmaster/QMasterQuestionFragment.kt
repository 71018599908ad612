/*
 * Shows one quiz question taken from the navigation args: its answers in a two-column grid, the
 * round title, the scrollable question text and a countdown timer. When autoStart is set, it asks
 * the view model to start the question. The view model's one-shot event then navigates to the
 * result screen with the same question details. Tapping the count text and the timer stopping both
 * request the question summary; the fragment passes itself to startTimer so that the stop reaches
 * onTimerStop.
 */
package io.garbebex.valtara.ui.audio.quiz.question.qmaster

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.quiz.ui2.QuizAnswerAdapter
import app.quiz.ui3.QMasterQuestionFragmentArgs
import app.markers.BaseQuizFragment
import app.databinding3.QuizResultBaseBinding
import app.selection.SpacingItemDecoration
import app.dialogs.DiffCallback
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.view.QuizCircularProgressBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import timer.MixingControllerWrapper

class QMasterQuestionFragment :
    BaseQuizFragment<QuizResultBaseBinding>(R.layout.quiz_question_qmaster),
    MixingControllerWrapper {

    private val viewModel: QMasterQuestionViewModel by viewModel()
    private val navArgs: QMasterQuestionFragmentArgs by navArgs()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val questionDetails = navArgs.questionDetails
        questionDetails.let { questionEntity ->
            viewModel.events.observe(viewLifecycleOwner) {
                safeNavigate(QMasterQuestionFragmentDirections.actionQuestionFragmentToResultFragment(questionEntity))
            }
            val answerAdapter = QuizAnswerAdapter(DiffCallback(6), 0)
            binding.run {
                val linearLayoutManager =
                    GridLayoutManager(requireContext(), 2)
                quizList.run {
                    layoutManager = linearLayoutManager
                    addItemDecoration(
                        SpacingItemDecoration(2, 20, 0)
                    )
                    adapter = answerAdapter
                }
                with(questionEntity.question) {
                    // The answers come from the navigation args and are submitted once; nothing
                    // here refreshes them later.
                    answerAdapter.submitList(answers)
                    titleText.text =
                        getString(
                            R.string.rounds,
                            questionNumber,
                            questionEntity.quizDetails.questionCount
                        )
                    scoreText.text = questionText
                    scoreText.movementMethod = ScrollingMovementMethod.getInstance()


                    timerProgress.setStyle(QuizCircularProgressBar.QuizTimerStyle.SMALL)
                    timerProgress.setTimer(questionEntity.questionTimer, questionDuration)
                    // The timer is set up on every view creation, but it only begins counting here
                    // when the args say the question is already running.
                    if (navArgs.isAlreadyStarted) {
                        timerProgress.startTimer(
                            questionEntity.questionTimer,
                            questionDuration, this@QMasterQuestionFragment
                        )
                    }
                }
                // Start the question right away when the navigation args ask for it
                if (navArgs.autoStart) {
                    viewModel.startQuestion(
                        questionEntity.quizDetails,
                        questionEntity.questionId
                    )
                }
                // This requests the same summary as a timer stop, using the ids from the question
                // details.
                countText.setOnClickListener {
                    viewModel.getQuestionSummary(
                        questionEntity.quizDetails.quizId,
                        questionEntity.questionId
                    )
                }
            }

        }
    }

    override fun onTimerStop() {
        // Reads navArgs again because this callback runs outside onViewCreated. launchWhenCreated
        // holds the call until the lifecycle reaches at least CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.getQuestionSummary(
                navArgs.questionDetails.quizDetails.quizId,
                navArgs.questionDetails.questionId
            )
        }
    }
}
