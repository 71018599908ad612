package livedata

import app.common.viewmodel.EventLiveData

/**
 * Live data for one-off events (a toast, a navigation, a refresh): each value set is handed to an
 * observer once, so a screen that observes again after being recreated doesn't see it a second time.
 * call() sends an event that carries no value.
 */
open class SingleLiveEvent<T>() : EventLiveData<T>() {

    constructor(initial: T) : this() {
        value = initial
    }

    fun call() {
        value = null
    }
}
