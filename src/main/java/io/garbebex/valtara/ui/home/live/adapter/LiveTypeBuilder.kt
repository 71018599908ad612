/*
 * Turns room data into list items for the live tab, off the main thread, and publishes them
 * through liveTypes. Each build call starts a coroutine on the given scope and wraps every room in
 * a RoomShortItem. Only when the banners feature was on at construction are rooms and banners
 * passed to merger. The result is posted as a new list.
 */
package io.garbebex.valtara.ui.home.live.adapter

import androidx.lifecycle.MutableLiveData
import app.featureconfig.RemoteFeatureConfig
import app.model.holder.RoomShortItem
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.valtara.domain.entity.room.RoomShort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import merge.Logger2

class LiveTypeBuilder(
    val scope: CoroutineScope,
    remoteFeatureConfig: RemoteFeatureConfig
) {
    /**
     * Read once in the constructor, so a remote config change does not affect builds of an
     * existing instance.
     */
    private val bannersEnabled =  remoteFeatureConfig.isEnabled(GarbebexFeature.ROOMS_BANNERS_ENABLED)
    private val merger = Logger2(2, 8)
    val liveTypes = MutableLiveData<List<Any>>()
    fun build(rooms: List<RoomShort>, banners: List<Any>) {
        // build the items on the default dispatcher and post the result
        scope.launch(Dispatchers.Default) {
            val roomItems = rooms.map { room ->
                RoomShortItem().apply { this.room = room }
            }
            // With banners off, the banners argument is ignored entirely.
            val displayItems = if (!bannersEnabled) {
                roomItems.toMutableList()
            } else {
                // The predicate is true for any item that is not a RoomShortItem, which singles
                // out the banners.
                merger.merge(roomItems, banners) { obj -> obj !is RoomShortItem }
            }
            // postValue is needed because this runs on the default dispatcher rather than the main
            // thread.
            liveTypes.postValue(displayItems.toMutableList())
        }
    }

}
