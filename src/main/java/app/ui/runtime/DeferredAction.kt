/*
 * Runnable that performs one of three deferred UI actions selected by kind. It forwards an item to
 * a dispatcher, steps a swipe-dismiss settle frame by frame, or delivers a lifecycle event to a
 * LifecycleRegistry.
 */
package app.ui.runtime

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.google.android.material.behavior.SwipeDismissBehavior

class DeferredAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    var handled: Boolean,
) : Runnable {

    override fun run ( ) {
        when ( kind ) {
            0 -> ( first as DispatchHost ).dispatcher.dispatch ( second as DispatchItem, handled )

            1 -> {
                val behavior = first as SwipeDismissBehavior <*>

                val dragHelper = behavior.a
                val view = second as View

                // Keep running on each animation frame until the drag helper has settled
                if ( dragHelper == null || !dragHelper.continueSettling ( ) ) {
                    // The view is hidden only once settling has stopped and handled is true; a
                    // null listener skips the hide.
                    if ( handled ) {
                        val listener = behavior.b

                        listener?.hideView ( view )
                    }
                } else {
                    view.postOnAnimation ( this )
                }

                return
            }

            else -> {
                // Dispatches the event only once
                if (!handled) {
                    val registry = second as LifecycleRegistry
                    val event = first as Lifecycle.Event
                    registry.handleLifecycleEvent(event)
                    handled = true
                }
            }
        }
    }

    /**
     * Kind 2 stores the event in first and the registry in second, matching the casts in the else
     * branch, and starts with handled false.
     */
    constructor(
        registry: LifecycleRegistry,
        event: Lifecycle.Event,
    ) : this (
        2,
        event,
        registry,
        false,
    )
}
