package app.common.viewmodel

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.K_2
import androidx.lifecycle.e0_2

abstract class AppViewModel(private val application: Application) : e0_2() {
    val eventLiveData = EventLiveData<Any?>()
    /**
     * Created on first use, so view models that never show progress never allocate it.
     */
    private val progress: K_2<Any?> by lazy { EventLiveData() }

    fun getApplication(): Application {
        return application
    }

    /** The typed form that view models call as getApplication<Application>(). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getTypedApplication")
    fun <T : Application> getApplication(): T = application as T

    fun getString(@StringRes id: Int): String {
        return application.getString(id)
    }

    /** getString under the name that several view models call it by. */
    fun getString2(@StringRes id: Int): String = getString(id)

    /** Posts the string [id] as a message event, as the profile screens post their messages. */
    fun showMessage(@StringRes id: Int) = eventLiveData.postEvent(getString(id))

    fun getFormattedString(@StringRes id: Int, vararg args: Any?): String {
        // The arguments fill the format placeholders of the string resource, in order.
        return application.getString(id, *args)
    }

    fun getProgressLiveData(): K_2<Any?> {
        return progress
    }

    /**
     * Visibility goes through an EventLiveData, so each change reaches only one observer, once.
     */
    fun setProgressVisible(visible: Boolean) {
        getProgressLiveData().k(visible)
    }
}
