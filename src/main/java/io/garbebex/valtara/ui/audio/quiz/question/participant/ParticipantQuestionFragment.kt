/*
 * Shows one quiz question: its text, its numbered progress, a list of answer options and a
 * circular countdown. Option taps go to the view model's onAnswerSelected, the submit button calls
 * sendAnswer, and the events LiveData, once true, marks the answer as submitted and disables the
 * button. The countdown starts from the question duration minus the whole seconds elapsed since
 * navArgs.receivingTimestamp. onTimerStop locks answers and, if nothing was submitted, drains the
 * progress bar. An answer recorded in navArgs.lastOption for the same question is restored as
 * submitted when the view is created.
 */
package io.garbebex.valtara.ui.audio.quiz.question.participant

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.markers.BaseQuizFragment
import com.google.android.material.snackbar.Snackbar
import app.databinding3.QuizBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import io.garbebex.valtara.ui.view.QuizCircularProgressBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.audio.quiz.ParticipantQuestionFragmentArgs
import app.dialogs.MultiTypeAdapter
import app.quiz.participant.ParticipantQuestionModel
import timer.MixingControllerWrapper

internal class ParticipantQuestionFragment :
    BaseQuizFragment<QuizBinding>(R.layout.fragment_audio_quiz), MixingControllerWrapper {
    internal val navArgs by navArgs<ParticipantQuestionFragmentArgs>()
    private var timerAnimator: ValueAnimator? = null
    val viewModel: ParticipantQuestionViewModel by viewModel {
        parametersOf(navArgs.questionDetails)
    }

    override fun onTimerStop() {
        // The work is deferred until the lifecycle is at least STARTED.
        lifecycleScope.launchWhenStarted {
            // events is true after a submit; the drain animation only runs when it is false or
            // null.
            if (viewModel.events.value != true) {
                startCountdownAnimation()
            }
            viewModel.answersEnabled = false
        }
    }

    @Suppress("SameParameterValue")
    fun showToast(message: String) {
        try {
            Snackbar.make(binding!!.root, message, Snackbar.LENGTH_SHORT)
                .show()
        } catch (_: Throwable) {
            // the view may already be gone
        }
    }

    private fun startCountdownAnimation() {
        // Animates progress from full (1.0) to empty (0.0) over 400 ms; the animator is kept so
        // onDestroyView can cancel it.
        timerAnimator = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
            duration = 400
            addUpdateListener {
                val value = it.animatedValue
                binding!!.progressBar.progress = value as Float
            }
            start()
        }
        binding!!.submitButton.setEnabled(false)
    }

    override fun onDestroyView() {
        // Cancelling stops further update callbacks, which read binding!!.
        timerAnimator?.cancel()
        timerAnimator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.lifecycleOwner = viewLifecycleOwner
        // The role is handed to the view model before any answer can be selected or sent.
        viewModel.role = navArgs.role
        val questionDetails = navArgs.questionDetails
        val question = questionDetails.question
        // The quiz-role constructor takes the listener as the Function1 stand-in, so the lambda is wrapped here.
        val adapter = MultiTypeAdapter(
            navArgs.role,
            object : app.listeners.ItemClickListener {
                // Non-null items are cast to ParticipantQuestionModel, so any other item type
                // throws ClassCastException; Unit is returned to fill the Any? result.
                override fun invoke(it: Any?): Any? {
                    if (it != null) {
                        viewModel.onAnswerSelected(it as ParticipantQuestionModel)
                    }
                    return Unit
                }
            }
        )
        viewModel.answers.observe(viewLifecycleOwner) { adapter.submitList(it) }
        binding.optionsList.layoutManager = LinearLayoutManager(requireContext())
        binding.optionsList.adapter = adapter

        binding.timerView.setOnClickListener {
            showToast(questionDetails.question.questionText)
        }
        // Only participants see the submit button; INVISIBLE keeps its space in the layout for
        // other roles.
        binding.submitButton.visibility =
            if (navArgs.role == QuizParticipantRole.PARTICIPANT) View.VISIBLE else View.INVISIBLE
        binding.progressBar.setStyle(QuizCircularProgressBar.QuizTimerStyle.SMALL)
        binding.scoreView.text = question.questionText

        binding.questionView.text =
            getString(
                R.string.question_progress,
                question.questionNumber,
                questionDetails.quizDetails.questionCount
            )
        binding.submitButton.setOnClickListener {
            viewModel.sendAnswer()
        }
        // start timer
        val questionDuration = questionDetails.question.questionDuration
        val lastStartedTime = SystemClock.elapsedRealtime()
        val receivingTimestamp = navArgs.receivingTimestamp
        // receivingTimestamp must come from the same elapsedRealtime clock. Division truncates:
        // 7,900 ms elapsed gives 7, so a 20 s question starts at 13; after 25 s the result, -5, is
        // clamped to 0.
        val interval = ((lastStartedTime - receivingTimestamp) / 1000).toInt()
        val startValue = (questionDuration - interval).let {
            if (it < 0) 0 else it
        }
        binding.progressBar.start(
            questionDetails.questionTimer,
            startValue,
            owner = this
        )
        // check if an answer was submitted before the view was created
        with(navArgs.lastOption) {
            // Restores only for a non-empty question id, a real option (not -1) and this same
            // question; if no answer has that position, nothing happens.
            if (this.questionId.isNotEmpty() && this.optionPosition != -1 && this.questionId == viewModel.question.questionId) {
                viewModel.question.question.answers.firstOrNull { it.answerPosition == this.optionPosition }
                    ?.let {
                        viewModel.onAnswerSelected(
                            ParticipantQuestionModel(it, false, true, false)
                        )
                        // These mirror the updates after a successful submit: lowIndex records the
                        // position, events true disables submit and answers lock.
                        viewModel.quizState.lowIndex = it.answerPosition
                        viewModel.events.value = true
                        viewModel.answersEnabled = false
                    }
            }
        }
        // Observed after the restore above, so a restored answer already shows the button
        // disabled; null or false keeps it enabled.
        viewModel.events.observe(viewLifecycleOwner) { submitted ->
            binding.submitButton.isEnabled = submitted != true
        }
    }
}
