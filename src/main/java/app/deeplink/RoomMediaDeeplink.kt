/*
 * Uri plus RoomMediaType; DeeplinkNavigator skips the RoomCloseScenario for this type.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore
import io.valtara.domain.entity.room.RoomMediaType

class RoomMediaDeeplink(
    url: Uri,
    val mediaType: RoomMediaType
) : EntryPointStore(url)
