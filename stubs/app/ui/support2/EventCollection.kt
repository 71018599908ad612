// The Facebook SDK's in-memory app events, per app and token, as UiHelpers.persistEvents reads them
// (app.ui.support2.EventCollection; the SDK's class is internal to it, hence the suppression).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.support2

import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventCollection

class EventCollection(@JvmField val collection: AppEventCollection) {
    fun keys(): Set<AccessTokenAppIdPair> = collection.keySet()

    fun get(pair: AccessTokenAppIdPair): EventsState? = collection[pair]?.let { EventsState(it) }
}
