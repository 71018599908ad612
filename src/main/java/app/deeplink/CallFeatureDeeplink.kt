/*
 * Deeplink result pairing the Uri with a CallFeature, which DeeplinkHandler dispatches as a call
 * instead of opening a screen.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore
import io.valtara.domain.entity.call.CallFeature

class CallFeatureDeeplink(
    url: Uri,
    val callFeature: CallFeature
) : EntryPointStore(url)
