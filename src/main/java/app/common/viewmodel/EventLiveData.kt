package app.common.viewmodel

import androidx.lifecycle.K_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

open class EventLiveData<T> : K_2<T>() {
    val valueSet = AtomicBoolean(false)

    // The short names e (observe), i (post) and k (set) hand on to these, and a post ends in setValue.
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Delivery is gated by valueSet, so each value goes to at most one observer.
        super.observe(owner) {
            if (valueSet.compareAndSet(true, false)) observer.onChanged(it)
        }
    }

    /** Posts [value] from any thread, under the name that the view models call it by. */
    fun postEvent(value: T?) = postValue(value)

    /** Posts [value] from any thread, under the name the room view models call it by (as a flow's emit). */
    fun emit(value: T?) = postValue(value)

    /** Posts [value] from any thread, under the name the call-history and wait-list code calls it by. */
    fun post(value: T?) = postValue(value)

    /** Sets [value] on the main thread, under the name the profile view model calls it by. */
    fun setEvent(value: T?) = setValue(value)

    override fun setValue(value: T?) {
        // The flag is raised before the value goes out, so the observer sees it already set.
        valueSet.set(true)
        super.setValue(value)
    }
}
