/*
 * Shows the outcome screen for one quiz question. It reads the role, question details and last
 * chosen option from navigation args, and passes the role to the view model. It feeds the view
 * model's results list to a MultiTypeAdapter and fills the title, question text and a verdict
 * subtitle. The verdict comes from the shared quiz state, where lowIndex marks the submitted
 * option and highIndex the last selected one. A 400 ms animator starts when the view is created
 * and is cancelled in onDestroyView.
 */
package io.garbebex.valtara.ui.audio.quiz.question.participant.result

import app.dialogs.MultiTypeAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.markers.BaseQuizFragment
import androidx.lifecycle.Observer
import app.di6.DiConfigBlock
import app.databinding3.RoomListItemBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import app.rooms.ui.RoomClickListener
import app.quiz.result.ParticipantQuestionResultFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.audio.quiz.AnimationUpdateHandler
import app.audio.quiz.ListDispatcher

class ParticipantQuestionResultFragment : BaseQuizFragment<RoomListItemBinding>(R.layout.fragment_participant_question) {
    internal val viewModel: ParticipantQuestionResultViewModel by viewModel { parametersOf(args.questionDetails) }
    internal val args: ParticipantQuestionResultFragmentArgs by navArgs()
    private var animator: ValueAnimator? = null

    /**
     * Cancelling and clearing the animator here stops its update listener, which was given this
     * fragment, from running once the view is gone.
     */
    override fun onDestroyView() {
        animator?.cancel()
        animator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutBinding = binding as RoomListItemBinding
        layoutBinding.lifecycleOwner = viewLifecycleOwner
        viewModel.role = args.role
        // The quiz-role constructor takes the Function1 stand-in (callback.ValueCallback2); DiConfigBlock is a plain
        // (Any?) -> Any?, so it is wrapped here, as is ListDispatcher for the observer.
        val adapter = MultiTypeAdapter(
            args.role,
            object : app.listeners.ItemClickListener {
                override fun invoke(p1: Any?): Any? = DiConfigBlock(6)(p1)
            }
        )
        viewModel.results.observe(viewLifecycleOwner, Observer { ListDispatcher(adapter, 1).invoke(it) })
        layoutBinding.listView.layoutManager = LinearLayoutManager(requireContext())
        layoutBinding.listView.adapter = adapter
        val questionDetails = args.questionDetails
        layoutBinding.actionButton.setOnClickListener(
            RoomClickListener(12, this, questionDetails)
        )
        layoutBinding.countText.visibility = View.INVISIBLE
        val questionModel = questionDetails.question
        layoutBinding.footerText.text = questionModel.questionText
        // Fills text_question_number with the question's own number and the quiz's total question
        // count.
        layoutBinding.titleText.text = getString(
            R.string.text_question_number,
            questionModel.questionNumber,
            questionDetails.quizDetails.questionCount
        )
        // The last option sets lowIndex only if it has a non-empty question id, a position other
        // than -1, the same question id as the view model's question, and a position that matches
        // one of that question's answers. Otherwise lowIndex keeps whatever value the shared state
        // already held. The list the view model emitted in its init is not rebuilt here, so this
        // update reaches only the subtitle computed below.
        val lastOption = args.lastOption
        lastOption.let {
            if (it.questionId.isNotEmpty() && it.optionPosition != -1) {
                val state = viewModel.question
                if (it.questionId == state.questionId) {
                    val answerModel = state.question.answers.find { answer ->
                        answer.answerPosition == it.optionPosition
                    }
                    answerModel?.let { model ->
                        viewModel.quizState.lowIndex = model.answerPosition
                    }
                }
            }
        }
        // Runs from 0 to 1 over 400 ms; the update handler receives both this fragment and the
        // animator.
        animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        with(animator!!) {
            duration = 400L
            addUpdateListener(AnimationUpdateHandler(1, this@ParticipantQuestionResultFragment, this))
            start()
        }
        val root = viewModel.quizState
        val t = root.let {
            // Spectators get an empty subtitle. Otherwise the pending answer at lowIndex decides
            // the text. For example, if lowIndex is 2 and the answer at position 2 is marked
            // correct, the subtitle is text_general_congrats; if that answer is not correct, it is
            // text_answer_incorrect. If no answer matches lowIndex, as when lowIndex is -1, the
            // subtitle is text_general_mistake while highIndex still holds a selection, and
            // text_answer_incorrect when it does not.
            val model = it.pending.find { model ->
                model.answer.answerPosition == it.lowIndex
            }
            if (args.role == QuizParticipantRole.SPECTATOR) {
                ""
            } else if (model == null) {
                if (viewModel.quizState.highIndex != -1) {
                    getString(R.string.text_general_mistake)
                } else {
                    getString(R.string.text_answer_incorrect)
                }
            } else if (model.answer.answerMeta.isCorrect) {
                getString(R.string.text_general_congrats)
            } else {
                getString(R.string.text_answer_incorrect)
            }
        }
        layoutBinding.subtitleText.text = t
    }
}
