package event

/**
 * The one-off event live data under the name the video room view model imports.
 */
typealias SingleLiveEvent<T> = livedata.SingleLiveEvent<T>
