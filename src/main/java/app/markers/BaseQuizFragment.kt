package app.markers

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.ui.binding2.BaseBindingFragment
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import io.garbebex.valtara.ui.audio.quiz.main.preview.QuizPreviewFragment

/**
 * Base of the quiz screens: a data-binding fragment over the layout [layoutId], whose navigation
 * is skipped when the screen is no longer the destination that owns the action (the quiz moved on
 * before a late event arrived).
 */
abstract class BaseQuizFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseBindingFragment<B>(layoutId) {

    /** Navigates with [directions] only while the current destination has that action. */
    fun safeNavigate(directions: NavDirections) {
        val navController = findNavController()
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }

    /**
     * Shows the quiz details for [role] (QuizPreviewFragment reads both from its arguments) over
     * this screen, in the same container; back returns here.
     */
    fun showQuizDetails(quizDetails: QuizDetails, role: QuizParticipantRole) {
        val preview = QuizPreviewFragment()
        preview.arguments = bundleOf("quizDetails" to quizDetails, "role" to role)
        val containerId = (requireView().parent as View).id
        parentFragmentManager.beginTransaction()
            .add(containerId, preview)
            .addToBackStack(null)
            .commit()
    }
}
