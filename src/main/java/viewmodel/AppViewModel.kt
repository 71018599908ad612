package viewmodel

import android.app.Application
import app.common.viewmodel.EventLiveData

internal class AppViewModel(application: Application) : common.AppViewModel(application) {
    /**
     * Each emitted value pairs a string key with a payload that may be null.
     */
    val stateHolder = EventLiveData<Pair<String, Any?>>()
}
