package app.common.viewmodel

import androidx.lifecycle.K_2
import androidx.lifecycle.L_2
import androidx.lifecycle.x_2
import java.util.concurrent.atomic.AtomicBoolean

class EventLiveData<T> : K_2<T>() {
    val valueSet = AtomicBoolean(false)

    override fun e(owner: x_2, observer: L_2<in T>) {
        // Delivery is gated by valueSet, so each value goes to at most one observer.
        super.e(owner, {
            if (valueSet.compareAndSet(true, false)) observer.d(it)
        })
    }

    override fun i(value: T) {
        // The flag is raised before the value goes out, so the observer sees it already set.
        valueSet.set(true)
        super.i(value)
    }

    override fun k(value: T) {
        valueSet.set(true)
        super.k(value)
    }
}
