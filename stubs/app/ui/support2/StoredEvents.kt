// The Facebook SDK's persisted app events as SupportHelpers reads them (app.ui.support2.StoredEvents; the SDK's class
// is internal to it, hence the suppression): a adds one app's events to them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.support2

import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.PersistedEvents

class StoredEvents(@JvmField val events: PersistedEvents) {
    fun a(pair: AccessTokenAppIdPair, appEvents: List<AppEvent>) = events.addEvents(pair, appEvents)
}
