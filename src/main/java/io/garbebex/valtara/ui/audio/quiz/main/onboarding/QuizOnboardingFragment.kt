/*
 * Shows one page of the quiz onboarding flow from the navigation arguments quizDetails and
 * pageNumber. It observes the view model's event flow and progress LiveData with
 * QuizOnboardingObserver instances 0 and 1. It fills the texts and the free-or-buy tag, and wires
 * the two buttons. Page 3 behaves differently from all others: it shows the positive button, and
 * its negative button reads "next" with action listener 0 instead of "skip" with listener 1.
 */
package io.garbebex.valtara.ui.audio.quiz.main.onboarding

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.ui.binding2.BaseBindingFragment
import app.common.viewmodel.AppViewModel
import app.databinding3.SignInAlertBindingBase
import io.garbebex.valtara.R
import io.valtara.domain.entity.quiz.QuizAvailability
import org.koin.androidx.viewmodel.ext.android.viewModel
import quizonboarding.QuizOnboardingActionClickListener
import app.live.quiz.QuizOnboardingFragmentArgs
import app.live.quiz.QuizOnboardingObserver
import quizonboarding.QuizOnboardingViewModel

class QuizOnboardingFragment : BaseBindingFragment<SignInAlertBindingBase>(R.layout.fragment_quiz_onboarding) {

    override fun createComponent(): AppViewModel = viewModel
    val viewModel: QuizOnboardingViewModel by viewModel()
    private val args: QuizOnboardingFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val quizDetails = args.quizDetails
        val pageNumber = args.pageNumber
        // True only for page 3. Every other page number, including 0 or negative values, takes the
        // else paths below.
        val hasNextPage = pageNumber == 3

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // not when the fragment is.
        viewModel.eventFlow.observe(viewLifecycleOwner, Observer(QuizOnboardingObserver(this, 0)::invoke))
        viewModel.getProgressLiveData().observe(viewLifecycleOwner, Observer(QuizOnboardingObserver(this, 1)::invoke))

        with(binding!! as SignInAlertBindingBase) {
            setLifecycleOwner(viewLifecycleOwner)

            // Only FREE counts as free; any other availability value shows the buy text.
            val freeOrBuyText =
                    when (quizDetails.quizAvailability) {
                        QuizAvailability.FREE -> getString(R.string.free)
                        else -> getString(R.string.buy)
                    }
            footerText.text = quizDetails.quizName
            messageText.text = "$pageNumber"

            titleText.text = freeOrBuyText
            // The tag color follows the same split: green for FREE, yellow for everything else.
            titleText.backgroundTintList =
                    when (quizDetails.quizAvailability) {
                        QuizAvailability.FREE -> ColorStateList.valueOf(
                                ContextCompat.getColor(requireContext(), R.color.green_00b23c_18)
                        )
                        else -> ColorStateList.valueOf(
                                ContextCompat.getColor(requireContext(), R.color.yellow_FFE54B_18)
                        )
                    }

            positiveButton.setOnClickListener(QuizOnboardingClickListener(this@QuizOnboardingFragment, quizDetails))

            negativeButton.apply {
                if (hasNextPage) {
                    setOnClickListener(QuizOnboardingActionClickListener(this@QuizOnboardingFragment, 0))
                    setText(getString(R.string.next))
                } else {
                    setOnClickListener(QuizOnboardingActionClickListener(this@QuizOnboardingFragment, 1))
                    setText(getString(R.string.skip))
                }
            }

            // INVISIBLE keeps the button's space in the layout, so the surrounding views do not
            // shift between pages.
            positiveButton.visibility = if (hasNextPage) View.VISIBLE else View.INVISIBLE

            val subtext = resources.getStringArray(R.array.quiz_payout_details)
            // Pages are 1-based and the array is 0-based. Page 1 maps to element 0 and page 3 to
            // element 2, while page 0 or below is clamped to element 0.
            subtitleText.text = subtext[if (pageNumber - 1 >= 0) pageNumber - 1 else 0]
        }
    }

}
