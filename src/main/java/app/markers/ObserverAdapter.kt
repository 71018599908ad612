package app.markers

import androidx.lifecycle.Observer

/**
 * A LiveData observer handing each value on to [target]; kinds 5 (BaseOffersFragment's dispatcher), 12 (the rupee screen's
 * observers, under the name app.di.LiveDataObserver) and 17 (the blocked-users screen's, as app.brarodex.ObserverWrapper):
 * target is a one-argument function.
 */
class ObserverAdapter(private val target: Any, private val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            5, 12, 17 -> (target as (Any?) -> Unit).invoke(value)
        }
    }
}
