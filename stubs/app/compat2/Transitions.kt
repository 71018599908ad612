// Stand-ins for androidx.transition's AutoTransition and TransitionManager under the names that the app's code uses
// (app.compat2.DefaultTransition, app.compat2.TransitionManager2): the served classes do the work.
package app.compat2

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

typealias DefaultTransition = androidx.transition.AutoTransition

object TransitionManager2 {
    fun beginDelayedTransition(sceneRoot: ViewGroup, transition: Transition?) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition)
    }
}
