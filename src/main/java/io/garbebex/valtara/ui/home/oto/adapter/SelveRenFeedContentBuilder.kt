/*
 * Builds the item list for a room-media feed and publishes it through LiveData. build runs on a
 * background dispatcher: it wraps each call model in a RoomMediaItem with recomputed vCard
 * visibility, merges banners when the feature flag allows, and posts the result. updateMediaFlags
 * recomputes the same visibility on the last published list. Both paths post, so observers receive
 * values asynchronously.
 */
package io.garbebex.valtara.ui.home.oto.adapter

import androidx.lifecycle.MutableLiveData
import app.delegate.SelectableItem
import app.featureconfig.RemoteFeatureConfig
import merge.Logger2
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.feed.SolriNoModel
import room.feed.VCardState
import app.room.listener.RoomMediaItem

class SelveRenFeedContentBuilder(
    private val scope: CoroutineScope,
    featureConfig: RemoteFeatureConfig
) {

    /**
     * Remote flag read once at construction. It decides only whether banners are merged,
     * separately from the bannersEnabled argument that controls vCard visibility.
     */
    private val bannersEnabled = featureConfig.isEnabled(GarbebexFeature.ROOMS_BANNERS_ENABLED)

    private val spanSizeConfig = Logger2(2, 8)

    val feedItems = MutableLiveData<List<SelectableItem>>()

    fun build(
        calls: List<SolriNoModel>,
        banners: List<SelectableItem>,
        mediaType: RoomMediaType,
        bannersEnabled: Boolean
    ) {
        scope.launch(Dispatchers.Default) {

            val feedItems = calls.map {
                val vCardState = it.profileData.vCardState
                // Visible only when the card can be set and the caller allows it; for example,
                // canBeSet true with bannersEnabled false gives isVisible false.
                val isVisible = vCardState.canBeSet && bannersEnabled
                return@map RoomMediaItem(
                    roomItem = it.copy(
                        profileData = it.profileData.copy(
                            vCardState = VCardState(
                                canBeSet = vCardState.canBeSet,
                                isVisible = isVisible
                            )
                        )
                    ),
                    mediaType = mediaType
                )
            }

            // Qualified to reach the feature flag field, because the parameter with the same name
            // shadows it.
            val selectableList = if (this@SelveRenFeedContentBuilder.bannersEnabled) {
                spanSizeConfig.merge(feedItems, banners) { it !is RoomMediaItem }
            } else feedItems

            // postValue is needed because this runs on Dispatchers.Default, off the main thread.
            this@SelveRenFeedContentBuilder.feedItems.postValue(selectableList)
        }
    }

    fun updateMediaFlags(bannersEnabled: Boolean) {
        // Reads the last published value, which may not yet include a build whose post is still
        // pending.
        val snapshot = feedItems.value.orEmpty()
        val updated = snapshot.map {
            // Banners and other non-media items pass through unchanged.
            if (it !is RoomMediaItem) return@map it
            val vCardState = it.roomItem.profileData.vCardState
            val isVisible = vCardState.canBeSet && bannersEnabled
            RoomMediaItem(
                roomItem = it.roomItem.copy(
                    profileData = it.roomItem.profileData.copy(
                        vCardState = VCardState(
                            canBeSet = vCardState.canBeSet,
                            isVisible = isVisible
                        )
                    )
                ),
                mediaType = it.mediaType
            )
        }
        // An empty or unset list is not reposted.
        if (updated.isNotEmpty()) {
            feedItems.postValue(updated)
        }
    }
}
