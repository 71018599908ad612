/*
 * Bundles the media type, feed options and scope for a room provider into one parcelable value.
 */
package io.valtara.domain.entity.room.join

import android.os.Parcelable
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.provider.feed.FeedScope
import kotlinx.parcelize.Parcelize

@Parcelize
class RoomProviderConfig(
    val mediaType: RoomMediaType,
    val options: FeedOptions,
    val scope: FeedScope,
) : Parcelable {

    /**
     * A plain class gets no generated toString, so this one prints each field; equality still
     * compares by identity.
     */
    override fun toString(): String =
        "RoomProviderConfig(mediaType=$mediaType, options=$options, scope=$scope)"
}
