package events

import app.common.viewmodel.EventLiveData

/** The one-shot LiveData of the view models (EventLiveData) under the name some callers cast to. */
typealias LiveEvent = EventLiveData<Any?>
