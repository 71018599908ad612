package quizonboarding

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.support.utils.AppUtils
import io.garbebex.valtara.ui.audio.quiz.main.onboarding.QuizOnboardingFragment

/**
 * The onboarding page's second button. action 0 (Next) turns the onboarding pager to the next page, any other action
 * (Skip) skips to the last page, whose positive button joins; on the last page it closes the onboarding.
 */
class QuizOnboardingActionClickListener(
    private val fragment: QuizOnboardingFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val pager = generateSequence(fragment.view?.parent) { it.parent }.filterIsInstance<ViewPager2>().firstOrNull()
        val count = pager?.adapter?.itemCount ?: 0
        if (pager != null && pager.currentItem + 1 < count) {
            pager.currentItem = if (action == 0) pager.currentItem + 1 else count - 1
            return
        }
        AppUtils.isAtRootDestination(fragment)
    }
}
