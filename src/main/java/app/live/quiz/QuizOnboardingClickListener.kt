/*
 * Handles clicks on quiz onboarding views, with the action chosen by a case index fixed at
 * construction.
 */
package app.live.quiz

import android.view.View
import app.support.utils.AppUtils
import io.garbebex.valtara.ui.audio.quiz.main.onboarding.QuizOnboardingFragment
import io.garbebex.valtara.ui.audio.quiz.main.onboarding.host.QuizOnboardingHostFragment
import util.ComposableContent

/** Quiz onboarding Fragment — click and interaction listeners. */

class QuizOnboardingClickListener(private val fragment: QuizOnboardingFragment, private val caseIndex: Int) : View.OnClickListener {
  /**
   * In the default case the host is searched for among fragments flattened from this fragment and
   * its parent, keeping only resumed QuizOnboardingHostFragment instances. If none is resumed, the
   * click does nothing.
   */
  override fun onClick(v: View?) = when (caseIndex) {
	// Any result of the check is discarded.
	0 -> { AppUtils.isAtRootDestination(fragment); Unit }
	// Moves the resumed host's pager to the page index, kept within 0..3
	else -> fragment.run { val upstreamFragment = parentFragment; val fragmentList = AppUtils.getFlattenedFragments(this, upstreamFragment, null, 6).filterIsInstance<QuizOnboardingHostFragment>().filter { it.isResumed }; val pagerWidget = fragmentList.firstOrNull(); if (pagerWidget != null) { val targetIndex = viewModel.value.selectedPage(); val pager = pagerWidget.binding.viewPager; val safeBoundedIndex = ComposableContent.clamp(targetIndex, 0, 3); pager.setCurrentItem(safeBoundedIndex) } }
  }
}
