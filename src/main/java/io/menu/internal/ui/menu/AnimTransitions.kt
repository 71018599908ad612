package io.menu.internal.ui.menu

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import io.menu.R

/**
 * The menu screen's view animations.
 */
internal object AnimTransitions {

    /** The quick fade-in (anim_fade_in_faster) for [view] as [fragment] shows it. */
    fun fadeIn(view: View, fragment: Fragment): Animation =
        AnimationUtils.loadAnimation(fragment.context ?: view.context, R.anim.anim_fade_in_faster)
}
