package events

/**
 * The one-off event live data under the name the audio room view models import.
 */
typealias SingleLiveEvent<T> = livedata.SingleLiveEvent<T>
