/*
 * Reacts to observed values for the quiz onboarding screen, choosing the reaction by a fixed case
 * index.
 */
package app.live.quiz

import android.view.View
import app.support.utils.AppUtils
import app.databinding3.SignInAlertBindingBase
import io.garbebex.valtara.ui.audio.quiz.main.onboarding.QuizOnboardingFragment
import callbacks.ValueCallback2

/** Quiz onboarding Fragment — observed state updates and UI event reactions. */

class QuizOnboardingObserver(private val fragment: QuizOnboardingFragment, private val caseIndex: Int) : ValueCallback2 {
  /**
   * The default case expects a non-null Boolean in p1. It shows the progress view while the value
   * is true and removes it from layout with GONE while false.
   */
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
	0 -> { AppUtils.isAtRootDestination(fragment); Unit }
	else -> { val isLoading = p1 as Boolean; with(fragment.binding!! as SignInAlertBindingBase) { progressView.visibility = if (isLoading) View.VISIBLE else View.GONE } }
  }
}
