/*
 * Same shape as FeedOptionsDeeplink, a Uri plus FeedOptions, as a separate type.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore
import io.valtara.domain.entity.feed.FeedOptions

class FeedOptionsDeeplink2(
    url: Uri,
    val feedOptions: FeedOptions
) : EntryPointStore(url)
