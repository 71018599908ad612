package io.garbebex.valtara.ui.audio.quiz

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.navigation.NavDirections
import app.common.viewmodel.AppViewModel
import app.databinding3.FragmentHostBinding2
import app.liveroom.navargs.QuizOnboardingHostArgs
import app.liveroom.navargs.QuizResultsArgs
import app.quiz.state.IdleState
import app.quiz.state.PreviewQuestionState
import app.quiz.state.QuestionResultState
import app.quiz.state.QuestionState
import app.quiz.state.QuestionSummaryState
import app.quiz.state.QuizDetailsState
import app.quiz.state.QuizFinishedState
import app.quiz.state.QuizInitState
import app.quiz.state.QuizPreviewState
import app.quiz.state.QuizResultState
import app.quiz.state.QuizScreenState
import app.quiz.state.StartingState
import app.ui.binding2.BaseBindingFragment
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.audio.quiz.main.init.QuizInitFragment
import io.garbebex.valtara.ui.audio.quiz.main.onboarding.host.QuizOnboardingHostFragment
import io.garbebex.valtara.ui.audio.quiz.main.preview.QuizPreviewFragment
import io.garbebex.valtara.ui.audio.quiz.main.starting.QuizStartingFragment
import io.garbebex.valtara.ui.audio.quiz.main.stub.QuizStubFragment
import io.garbebex.valtara.ui.audio.quiz.question.participant.ParticipantQuestionFragment
import io.garbebex.valtara.ui.audio.quiz.question.participant.result.ParticipantQuestionResultFragment
import io.garbebex.valtara.ui.audio.quiz.question.qmaster.QMasterQuestionFragment
import io.garbebex.valtara.ui.audio.quiz.results.complete.QuizResultsFragment
import io.garbebex.valtara.ui.audio.quiz.results.summary.QuestionSummaryFragment
import io.garbebex.valtara.ui.audio.CylaRaFragment
import io.valtara.domain.entity.room.RoomMediaType
import app.valtara.media.RoomUrlResolver
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The audio room's quiz panel: shows the screen of each quiz state [QuizHostViewModel] receives in its container; the
 * quiz's results open over the room.
 */
class QuizHostFragment : BaseBindingFragment<FragmentHostBinding2>(R.layout.fragment_quiz_host) {

    val viewModel: QuizHostViewModel by viewModel()

    override fun createComponent(): AppViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screens have no replay: a panel shown late starts from the manager's last screen.
        if (savedInstanceState == null) showScreen(viewModel.quizComponent.lastEvent)
        viewModel.screenState.observe(viewLifecycleOwner) { showScreen(it as QuizScreenState) }
    }

    private fun showScreen(state: QuizScreenState) {
        val screen: Fragment? = when (state) {
            is QuizInitState -> QuizInitFragment().withArgs("quizData" to state.quizDetails)
            is QuizDetailsState -> {
                // Joining goes through the quiz's onboarding, over the room.
                QuizOnboardingHostFragment().withArgs((QuizOnboardingHostArgs(state.quizDetails) as NavDirections).arguments)
                    .show(childFragmentManager, QuizOnboardingHostFragment::class.java.simpleName)
                return
            }
            is QuizPreviewState -> QuizPreviewFragment().withArgs("quizDetails" to state.quizDetails, "role" to state.role)
            is StartingState -> QuizStartingFragment().withArgs("quizData" to state.quizData, "role" to state.role, "receivingTimestamp" to state.timestamp)
            is QuizFinishedState -> QuizStubFragment().withArgs("quizDetails" to state.quizDetails)
            is PreviewQuestionState -> QMasterQuestionFragment().withArgs("questionDetails" to state.question, "isAlreadyStarted" to state.showOptions, "autoStart" to state.showTimer)
            is QuestionState -> ParticipantQuestionFragment().withArgs("questionDetails" to state.question, "role" to state.role,
                "receivingTimestamp" to state.timestamp, "lastOption" to state.lastOption)
            is QuestionResultState -> ParticipantQuestionResultFragment().withArgs("questionDetails" to state.question, "role" to state.role,
                "lastOption" to state.lastOption)
            is QuestionSummaryState -> QuestionSummaryFragment().withArgs("summary" to state.summary)
            is QuizResultState -> {
                // The results share the room's link.
                val room = (parentFragment as? CylaRaFragment)?.audioViewModel?.getRoom()
                val roomLink = room?.let { get<RoomUrlResolver>().buildRoomUrl(it.id, RoomMediaType.Audio, false) }.orEmpty()
                QuizResultsFragment().withArgs((QuizResultsArgs(state.quizData, roomLink) as NavDirections).arguments)
                    .show(childFragmentManager, QuizResultsFragment::class.java.simpleName)
                null
            }
            is IdleState -> null
            else -> return
        }
        // A new screen closes the onboarding shown over the room, as navigating on from a dialog does.
        (childFragmentManager.findFragmentByTag(QuizOnboardingHostFragment::class.java.simpleName) as? QuizOnboardingHostFragment)
            ?.dismissAllowingStateLoss()
        val current = childFragmentManager.findFragmentById(R.id.container_view1)
        childFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, 0, 0)
            if (screen != null) replace(R.id.container_view1, screen) else if (current != null) remove(current)
        }
    }

    private fun <F : Fragment> F.withArgs(vararg args: Pair<String, Any?>): F = apply { arguments = bundleOf(*args) }

    private fun <F : Fragment> F.withArgs(args: Bundle): F = apply { arguments = args }
}
