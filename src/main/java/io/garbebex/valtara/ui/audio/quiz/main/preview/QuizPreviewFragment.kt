/*
 * Fills a quiz preview header and sets up its single action button from the quiz details and
 * participant role in the navigation arguments. The view model gets the same details through Koin,
 * and button clicks call its join or startQuiz. Whether availability is FREE picks the label and
 * tint, and the reward amounts are summed into the headline.
 */
package io.garbebex.valtara.ui.audio.quiz.main.preview

import app.common.viewmodel.AppViewModel
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.ui.binding2.BaseBindingFragment
import com.bumptech.glide.Glide
import app.databinding3.RoomHeaderBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import io.valtara.domain.entity.quiz.QuizAvailability
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.quiz2.QuizPreviewFragmentArgs

class QuizPreviewFragment : BaseBindingFragment<RoomHeaderBinding>(R.layout.layout_room_header) {

    /**
     * Hands the view model to the base class; reading it builds the view model, which reads args,
     * so the fragment's arguments must already be set.
     */
    override fun createComponent(): AppViewModel = viewModel
    // The view model receives the quiz details from the navigation arguments
    private val viewModel: QuizPreviewViewModel by viewModel(parameters = { parametersOf(args.quizDetails) })

    internal val args: QuizPreviewFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val quizDetails = args.quizDetails
        val role = args.role

        viewModel.isLoading.observe(viewLifecycleOwner) { }

        with(binding!! as RoomHeaderBinding) {
            setExpanded(true)

            // FREE shows the open-for-all text; any other availability shows the chance text.
            val time = if (quizDetails.quizAvailability == QuizAvailability.FREE) {
                getString(R.string.quiz_open_for_all)
            } else {
                getString(R.string.quiz_chance)
            }

            titleView.text = time
            // The same FREE test picks a solid green tint, and every other availability gets the
            // transparent green.
            titleView.backgroundTintList =
                if (quizDetails.quizAvailability == QuizAvailability.FREE) {
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.green))
                } else {
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.transparent_green
                        )
                    )
                }

            // Only SPECTATOR and QUIZ_MASTER get a click listener; PARTICIPANT leaves the button
            // disabled.
            when (role) {
                QuizParticipantRole.SPECTATOR -> {
                    if (quizDetails.quizAvailability == QuizAvailability.FREE) {
                        actionButton.text = getString(2132017397)
                    } else {
                        val fee = quizDetails.meta.joiningFee
                        // With no joining fee, fee?.amount is null and that null is passed to the
                        // format string.
                        actionButton.text = getString(R.string.join_for_format, fee?.amount)
                    }
                    actionButton.setOnClickListener {
                        viewModel.join()
                    }
                }
                QuizParticipantRole.QUIZ_MASTER -> {
                    actionButton.text = getString(R.string.join_quiz)
                    actionButton.setOnClickListener {
                        viewModel.startQuiz()
                    }
                }
                QuizParticipantRole.PARTICIPANT -> {
                    // The participant sees the already-started state without a listener.
                    disableJoinButton()
                }
            }

            timeView.text = quizDetails.quizName

            val category = quizDetails.meta.quizCategory
            subtitleView.text = category

            countView.text = quizDetails.quizDescription

            // Rewards of 100 and 50 give 150; an empty list gives 0.
            val totalAmount = quizDetails.meta.rewards.sumOf { reward -> reward.amount }
            // The currency comes from the first reward only, and a fixed fallback string is used
            // when there are no rewards.
            val currency = quizDetails.meta.rewards.firstOrNull()?.currency ?: "GARI"

            statusView.text = getString(R.string.win_up_to, totalAmount, currency)

            // Shows the placeholder until the quiz image has loaded into avatarView.
            Glide.with(requireContext())
                .load(quizDetails.quizImage)
                .placeholder(R.drawable.quiz_profile_image_placeholder)
                .into(avatarView)

            iconView.setOnClickListener { }

            viewModel.startEvent.observe(viewLifecycleOwner) { }

            viewModel.joinEvent.observe(viewLifecycleOwner) { }
        }
    }

    /**
     * Dims the button to half opacity and disables it; binding must be non-null, so call this only
     * while the view exists.
     */
    fun disableJoinButton() {
        with(binding!! as RoomHeaderBinding) {
            actionButton.text = getString(R.string.quiz_already_started)
            actionButton.alpha = 0.5f
            actionButton.isEnabled = false
        }
    }
}
