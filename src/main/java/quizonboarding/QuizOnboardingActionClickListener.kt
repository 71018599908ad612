package quizonboarding

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.support.utils.AppUtils
import io.garbebex.valtara.ui.audio.quiz.main.onboarding.QuizOnboardingFragment

/**
 * The onboarding page's second button. action 0 (Next) turns the onboarding pager to the next page,
 * or closes the onboarding on the last one; any other action (Skip) closes it.
 */
class QuizOnboardingActionClickListener(
    private val fragment: QuizOnboardingFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (action == 0) {
            val pager = generateSequence(fragment.view?.parent) { it.parent }.filterIsInstance<ViewPager2>().firstOrNull()
            if (pager != null && pager.currentItem + 1 < (pager.adapter?.itemCount ?: 0)) {
                pager.currentItem = pager.currentItem + 1
                return
            }
        }
        AppUtils.isAtRootDestination(fragment)
    }
}
