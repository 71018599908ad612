/*
 * A MutableLiveData that also keeps its own list of observers. Each observer is registered with
 * LiveData inside a wrapper that forwards only while allowDispatch is true. Once any value has
 * been set or posted, callObservers hands the current value straight to every listed observer.
 */
package app.time.format

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EventLiveData<Any> : MutableLiveData<Any>() {

    // List of Observers
    internal val observers = arrayListOf<Observer<in Any>>()

    // Wrapper registered with LiveData for each observer
    private val wrappers = HashMap<Observer<in Any>, Observer<in Any>>()

    // Event tracker to hold the event state
    internal var valueDispatched = false

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) {
        observers.add(observer)
        val wrapper = Observer<Any> {
            if (allowDispatch) {
                observer.onChanged(it)
            }
        }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in Any>) {
        // LiveData itself calls removeObserver with the wrapper when an owner is destroyed. The
        // argument is therefore first matched against wrapper values and mapped back to its
        // original observer.
        val original = wrappers.entries.firstOrNull { it.value === observer }?.key ?: observer
        observers.remove(original)
        val registered: Observer<in Any> = wrappers.remove(original) ?: observer
        super.removeObserver(registered)
    }

    override fun setValue(value: Any?) {
        valueDispatched = true
        super.setValue(value)
    }

    override fun postValue(value: Any?) {
        valueDispatched = true
        super.postValue(value)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    internal var allowDispatch: Boolean = true

    /**
     * Calls every listed observer synchronously, bypassing LiveData's lifecycle checks. The gate
     * is closed meanwhile, so a value set from inside an observer isn't also delivered through the
     * wrappers.
     */
    fun callObservers() {
        allowDispatch = false
        mainHandler.removeCallbacks(dispatchTask)

        if (!valueDispatched) {
            allowDispatch = true
            return
        }
        observers.forEach { observer ->
            observer.onChanged(value as Any)
        }
        allowDispatch = true
    }

    private val dispatchTask = Runnable {
        callObservers()
    }
}
