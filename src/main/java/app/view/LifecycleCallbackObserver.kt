/*
 * Routes each lifecycle event to one behavior chosen by kind, casting target and extra to the
 * types that behavior expects. A kind paired with the wrong arguments fails with
 * ClassCastException only when an event arrives. The secondary constructors fix the kind for the
 * DefaultLifecycleObserver wrapper (2) and the callback-table dispatcher (4), or put the holder
 * and adapter into target and extra.
 */
package app.view

import android.os.Handler
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.a_2
import androidx.lifecycle.c_2
import androidx.lifecycle.q_2
import androidx.lifecycle.LifecycleObserver
import c4.O_2
import c4.m0_2

/**
 * Lifecycle observer whose reaction to events is selected by [kind].
 */
class LifecycleCallbackObserver(val kind: Int, val target: Any?, val extra: Any?) : LifecycleEventObserver {

    /**
     * Holder becomes target and adapter becomes extra, the reverse of the parameter order.
     */
    constructor(adapter: O_2, holder: m0_2, kind: Int) : this(kind, holder, adapter)

    constructor(
        defaultLifecycleObserver: DefaultLifecycleObserver,
        lifecycleEventObserver: LifecycleEventObserver?
    ) : this(2, defaultLifecycleObserver, lifecycleEventObserver)

    /**
     * The table is read from c_2.c's map by the observer's class; cache.a(class, null) runs only
     * when no entry is found.
     */
    constructor(observer: LifecycleObserver) : this(
        4,
        observer,
        c_2.c.let { cache ->
            (cache.a[observer.javaClass] as a_2?) ?: cache.a(observer.javaClass, null)
        }
    )

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val adapter = extra as ListAdapterBase
                // While Q() is true the event is ignored and later events check again. Otherwise b
                // is called with this, and the fragment is placed only if the holder's FrameLayout
                // is attached to a window.
                if (!adapter.fragmentManager.Q()) {
                    source.lifecycle.b(this)
                    val holder = target as RecyclerItemHolder
                    if (
                        (holder.itemView as FrameLayout).isAttachedToWindow
                    ) {
                        adapter.placeFragment(holder)
                    }
                }
            }
            // Only ON_DESTROY counts here: the Handler drops the Runnable before b is called. The
            // final else does the same for any unlisted kind.
            1 -> if (event == Lifecycle.Event.ON_DESTROY) {
                (target as Handler).removeCallbacks(extra as Runnable)
                source.lifecycle.b(this)
            }
            2 -> {
                val observer = target as DefaultLifecycleObserver
                when (event) {
                    Lifecycle.Event.ON_CREATE -> observer.onCreate(source)
                    Lifecycle.Event.ON_START -> observer.onStart(source)
                    Lifecycle.Event.ON_RESUME -> observer.onResume(source)
                    Lifecycle.Event.ON_PAUSE -> observer.onPause(source)
                    Lifecycle.Event.ON_STOP -> observer.onStop(source)
                    Lifecycle.Event.ON_DESTROY -> observer.onDestroy(source)
                    // ON_ANY only marks callbacks that match every event, so receiving it here is
                    // an error.
                    Lifecycle.Event.ON_ANY -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
                }
                (extra as LifecycleEventObserver?)?.onStateChanged(source, event)
            }
            3 -> if (event == Lifecycle.Event.ON_START) {
                (target as q_2).b(this)
                (extra as g4.e_2).d()
            }
            4 -> {
                val callbacks = (extra as a_2).a
                val wrapped = target as LifecycleObserver
                // Event-specific callbacks run before ON_ANY ones; a missing list is passed as
                // null.
                a_2.a(callbacks[event] as List<*>?, source, event, wrapped)
                a_2.a(callbacks[Lifecycle.Event.ON_ANY] as List<*>?, source, event, wrapped)
            }
            5 -> {
                val adapter = extra as u4.a_2
                if (!adapter.e.Q()) {
                    source.lifecycle.b(this)
                    val holder = target as u4.b
                    if (
                        (holder.itemView as FrameLayout).isAttachedToWindow
                    ) {
                        adapter.x(holder)
                    }
                }
            }
            else -> if (event == Lifecycle.Event.ON_DESTROY) {
                (target as Handler).removeCallbacks(extra as Runnable)
                source.lifecycle.b(this)
            }
        }
    }
}
