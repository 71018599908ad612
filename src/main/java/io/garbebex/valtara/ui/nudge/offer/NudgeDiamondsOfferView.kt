/*
 * Shows a diamonds-offer nudge only when the caller wants it visible, the view model's offer is
 * non-null and loaded is false. Attaching starts two coroutines on a main-thread scope. One
 * collects the offer flow, rewiring the click listener and rechecking visibility on each emission,
 * and the other replays a shake animation every six seconds. Detaching cancels both but leaves the
 * scope usable. load resets loaded and asks the view model to fetch into the same scope.
 */
package io.garbebex.valtara.ui.nudge.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import app.databinding3.DiamondsNudgeBinding
import app.databinding3.DiamondsNudgeBinding2
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NudgeDiamondsOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), KoinComponent {
    companion object {
        const val INITIAL_STATE = 0
    }

    var onNudgeClicked: ((RoomDiamondsNudge) -> Unit)? = null
    private val viewModel by inject<NudgeDiamondsOfferViewModel>()

    private val scope = CoroutineScope(Dispatchers.Main)

    internal var wantsVisible = false
    var loaded = false

    /**
     * Inflated with attachToParent set to true, so the layout is added as a child of this view.
     */
    internal val binding: DiamondsNudgeBinding = DiamondsNudgeBinding
        .inflate(LayoutInflater.from(getContext()), this, true)
        .apply {
            visibility = GONE
        }

    fun load() {
        loaded = false
        viewModel.load(scope)
    }

    fun updateVisibility(wantsVisible: Boolean) {
        this.wantsVisible = wantsVisible
        // The request is stored first so the offer collector can apply it again later. For
        // example, wantsVisible true while the offer is still null stays GONE until the fetch
        // emits a value, and then the collector shows the view.
        if (wantsVisible && !loaded && viewModel.offer.value != null)
            visibility = VISIBLE
        else visibility = GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        scope.launch {
            viewModel.offer.collect { offer ->
                if (offer != null) {
                    // Only non-null offers replace the listener. If the offer returns to null, the
                    // previous listener stays set, but the view is then hidden.
                    setOnClickListener { onNudgeClicked?.invoke(offer) }
                }
                updateVisibility(wantsVisible)
            }
        }

        scope.launch {
            while (true) {
               // The animation is loaded again on each pass, with 6000 ms between starts. The cast
               // requires the binding to be a DiamondsNudgeBinding2 and throws ClassCastException
               // otherwise.
               val animation = AnimationUtils.loadAnimation(context, R.anim.shakee)
                (binding as DiamondsNudgeBinding2).nudgeContainer.startAnimation(animation)
                delay(6000L)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancelChildren keeps the scope's job alive, unlike cancel, so a later attach can launch
        // coroutines again.
        scope.coroutineContext.cancelChildren()
    }

}
