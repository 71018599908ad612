/*
 * Hosts a like animation that stays hidden until played. play launches in the given lifecycle
 * scope, so ending that lifecycle cancels a pending fade. A call while the animation runs does
 * nothing. Otherwise the view restarts from the first frame at full opacity, plays, waits three
 * seconds and fades its alpha to zero over one second.
 */
package io.garbebex.valtara.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import app.animation.AnimatorCallback
import io.common.ui.views.lottie.GarbebexLottieView
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class LikeLottieView
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : GarbebexLottieView(context, attrs, 0) {
        init {
            visibility = View.GONE
            setAnimation("lottie_like_stream.json")
            // Mirror the animation for right-to-left locales
            rotationY = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) 180f else 0f
        }

        fun play(scope: LifecycleCoroutineScope) {
            scope.launch {
                if (this@LikeLottieView.isAnimating) return@launch
                // Progress and alpha are reset because a previous run ends with the view faded
                // out.
                progress = 0f
                visibility = View.VISIBLE
                alpha = 1f
                this@LikeLottieView.playAnimation()
                delay(3000)
                animate()
                    .alpha(0f)
                    .setDuration(1000)
                    .setListener(AnimatorCallback(this@LikeLottieView, 2))
            }
        }
    }
