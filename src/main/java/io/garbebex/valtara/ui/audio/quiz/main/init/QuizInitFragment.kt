/*
 * Shows the screen before a quiz starts: the action button gets a QuizInitClickListener bound to
 * this fragment, and the label joins a fixed message with how far the proposed start time lies
 * from now. The view model receives the navigation argument's quiz data through Koin parameters.
 */
package io.garbebex.valtara.ui.audio.quiz.main.init

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.navigation.fragment.navArgs
import app.ui.binding2.BaseBindingFragment
import app.common.viewmodel.AppViewModel
import app.databinding3.AbstractActionButtonBinding
import io.garbebex.valtara.R
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.quiz.QuizInitFragmentArgs
import quizinit.QuizInitViewModel

class QuizInitFragment : BaseBindingFragment<AbstractActionButtonBinding>(R.layout.fragment_quiz_init) {

    override fun createComponent(): AppViewModel = viewModel
    /**
     * The lambda reads args only when the view model is first accessed, so the navigation
     * arguments must already be on the fragment by then.
     */
    val viewModel: QuizInitViewModel by viewModel { parametersOf(args.quizData) }
    internal val args: QuizInitFragmentArgs by navArgs()
    /**
     * The pattern has no zone field, so the start time is read in the device's default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!! as AbstractActionButtonBinding) {
            actionButton.setOnClickListener(QuizInitClickListener(this@QuizInitFragment))

            val startDate = dateFormat.parse(args.quizData.quizProposedStartTime)
            // A null parse result falls back to 0L. With minute resolution, a start 5 minutes
            // ahead reads like "in 5 minutes" and one 5 minutes past like "5 minutes ago".
            val timeAgo = DateUtils.getRelativeTimeSpanString(
                    startDate?.time ?: 0L,
                    System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS
            )
            label.text = "${getString(R.string.quiz_starting_msg)} $timeAgo"
        }
    }

}
