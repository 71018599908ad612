package event

/** The one-off event live data under the name AstroViewModel imports. */
typealias MutableLiveEvent<T> = livedata.SingleLiveEvent<T>
