// An animation callback that runs the given start and end actions, under the name that the app's code uses
// (animation.AnimationCallbacks).
package animation

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class AnimationCallbacks(
    private val onStart: (() -> Unit)?,
    private val onEnd: (() -> Unit)?,
) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationStart(drawable: Drawable) { onStart?.invoke() }
    override fun onAnimationEnd(drawable: Drawable) { onEnd?.invoke() }
}
