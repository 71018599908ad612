package app.transition

import androidx.transition.Fade

/**
 * The transition the edit-profile form runs when a container is shown ([show] true) or hidden
 * (ProfileFieldObserver kind 5): a fade in or out of the views whose visibility changes.
 */
class ContainerVisibilityTransition(show: Boolean) : Fade(if (show) Fade.IN else Fade.OUT)
