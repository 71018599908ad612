// One app's session events in the Facebook SDK (app.ui.support2.EventsState; the SDK's class is internal to it,
// hence the suppression): events gives those waiting to be persisted.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.support2

import com.facebook.appevents.AppEvent
import com.facebook.appevents.SessionEventsState

class EventsState(@JvmField val state: SessionEventsState) {
    fun events(): List<AppEvent> = state.eventsToPersist
}
