/*
 * Runs a countdown on the quiz starting screen and shows the quiz's name, description and image.
 * When the countdown stops, a quiz master publishes a preview of the first question through the
 * view model. Every other role calls showStub, which sets a finished state only if the last event
 * is still the starting state.
 */
package io.garbebex.valtara.ui.audio.quiz.main.starting

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.common.viewmodel.AppViewModel
import app.quiz3.QuizStartingFragmentArgs
import app.ui.binding2.BaseBindingFragment
import com.bumptech.glide.Glide
import io.garbebex.valtara.R
import app.databinding3.QuizOptionBinding
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timer.AudioRecordingControllerCallback

class QuizStartingFragment :
    BaseBindingFragment<QuizOptionBinding>(R.layout.fragment_quiz_option),
    AudioRecordingControllerCallback {

    private val navArgs: QuizStartingFragmentArgs by navArgs()
    private val viewModel: QuizStartingViewModel by viewModel()

    override fun createComponent(): AppViewModel = viewModel

    override fun onTimerStop() {
        // Waits until the fragment is at least created, then launches the work in viewModelScope
        // so that it belongs to the view model rather than the view. An empty question list gives
        // a null first question, which showFirstQuestion ignores.
        lifecycleScope.launchWhenCreated {
            val quizDetails = navArgs.quizData.quizDetails
            if (navArgs.role == QuizParticipantRole.QUIZ_MASTER) {
                val firstQuestion = quizDetails.questions.firstOrNull()
                viewModel.viewModelScope.launch {
                    viewModel.showFirstQuestion(firstQuestion, quizDetails)
                }
            } else {
                viewModel.viewModelScope.launch {
                    viewModel.showStub(quizDetails)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val quizDetails = navArgs.quizData.quizDetails
        // seconds passed since the arguments were received
        val currentTimeSeconds =
            (SystemClock.elapsedRealtime() - navArgs.receivingTimestamp) / 1000
        // The subtraction from elapsedRealtime means receivingTimestamp is in milliseconds on that
        // clock, and integer division drops partial seconds. For example, a timeLeft of 30 with
        // 4500 ms elapsed gives 26, while 40 s elapsed gives -10, which takeIf turns into 0.
        val timeLeft =
            (navArgs.quizData.timeLeft - currentTimeSeconds.toInt()).takeIf { it > 0 } ?: 0
        binding.run {
            progressBar.startCountDownTimer(
                navArgs.role, timeLeft, this@QuizStartingFragment
            )
            subtitleText.text = quizDetails.quizDescription
            titleText.text = quizDetails.quizName
            Glide.with(requireContext())
                .load(quizDetails.quizImage)
                .placeholder(R.drawable.ic_account_circle_24)
                .into(avatar)
        }
    }
}
