package app.accessibility

import app.common.viewmodel.EventLiveData

/**
 * An error message for the screen, delivered once (the members-audience view model's name for the
 * EventLiveData that the other room view models keep their errors in).
 */
typealias ErrorViewState<T> = EventLiveData<T>
