/*
 * A live data whose observers get a value only if one was set or posted since the last delivery.
 * The shared valueSet flag is cleared when a value is delivered, so only the first observer to
 * check it receives each update.
 */
package app.common.viewmodel

import androidx.lifecycle.K_2
import androidx.lifecycle.L_2
import androidx.lifecycle.x_2
import java.util.concurrent.atomic.AtomicBoolean

class PendingLiveData : K_2<Any?>() {
    val valueSet = AtomicBoolean(false)
    var pending: Boolean? = null

    override fun e(owner: x_2, observer: L_2<in Any?>) {
        super.e(owner, {
            if (valueSet.compareAndSet(true, false)) {
                observer.d(it)
            }
        })
    }

    override fun i(value: Any?) {
        // pending goes from null to false on the first set or post, and later updates leave it as
        // it is.
        if (pending == null) pending = false
        valueSet.set(true)
        super.i(value)
    }

    override fun k(value: Any?) {
        if (pending == null) pending = false
        valueSet.set(true)
        super.k(value)
    }
}
