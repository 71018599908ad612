/*
 * Turns rooms or quizzes into list items on a background dispatcher and publishes them through the
 * single items LiveData. Room items get banners merged in only when the banners flag is on, while
 * quiz items always go through the merge. Both builders post to the same items, so observers see
 * whichever build posted last.
 */
package io.garbebex.valtara.ui.home.community.adapter

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import app.di13.KoinDefinitionLambda
import app.featureconfig.RemoteFeatureConfig
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.valtara.domain.entity.room.RoomShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di17.ModuleDefinitions
import app.items2.ItemDiffCallback
import quizzes.Quiz
import app.community.RoomShortItem
import merge.Logger2

class AudioTypeBuilder(private val dataSource: CoroutineScope, remoteFeatureConfig: RemoteFeatureConfig) {

    /**
     * Read once at construction, so a later remote config change does not affect this builder.
     */
    private val bannersEnabled = remoteFeatureConfig.isEnabled(GarbebexFeature.ROOMS_BANNERS_ENABLED)
    private val itemPool = Logger2(1, 8)

    val items = MutableLiveData<List<Any>>()

    fun buildRoomItems(rooms: List<RoomShort>, banners: List<Any>) {
        dataSource.launch(Dispatchers.Default) {
            val roomItems = rooms.map {
                RoomShortItem(it)
            }
            // Banners are mixed into the rooms only when the feature is enabled
            val viewItems = if (!bannersEnabled)
                roomItems.toList()
            else
                itemPool.merge(roomItems, banners) { obj -> obj !is RoomShortItem }
            // postValue is used because this runs on Dispatchers.Default, not the main thread.
            items.postValue(viewItems.toList())
        }
    }

    fun buildQuizItems(quizzes: List<Quiz>, banners: List<Any>) {
        dataSource.launch(Dispatchers.Default) {
            val viewItems = quizzes.map {
                ItemDiffCallback().apply { item = it }
            }.let { itemPool.merge(it, banners) { obj -> obj !is ItemDiffCallback } }
            items.postValue(viewItems)
        }
    }

}
