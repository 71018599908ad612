/*
 * Third Uri-plus-FeedOptions result type, distinct from the other two only by its type.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore
import io.valtara.domain.entity.feed.FeedOptions

class FeedOptionsDeeplink3(
    url: Uri,
    val feedOptions: FeedOptions
) : EntryPointStore(url)
