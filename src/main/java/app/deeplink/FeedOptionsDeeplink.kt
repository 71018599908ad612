/*
 * Deeplink result pairing its Uri with a FeedOptions value.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore
import io.valtara.domain.entity.feed.FeedOptions

class FeedOptionsDeeplink(
    url: Uri,
    val feedOptions: FeedOptions
) : EntryPointStore(url)
