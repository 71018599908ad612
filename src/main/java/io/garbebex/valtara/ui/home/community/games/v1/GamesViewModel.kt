/*
 * Builds the sectioned list for the games screen: a title and its games, then a title and its
 * rooms. The init block starts three coroutines in viewModelScope. The first loads games from the
 * repository and then builds the list from the feed's current items. The second copies each feed
 * state into status. The third rebuilds the list on every itemsFlow emission. The games list is
 * shared state that buildUiItems reads, so a rebuild that runs before the first load has finished
 * shows only the rooms section.
 */
package io.garbebex.valtara.ui.home.community.games.v1

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import controller.GameController
import app.common.viewmodel.EventLiveData
import domain.factory.GameItem
import app.games.GameListProvider
import app.ui.diff.TextDiffItem
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.game.Game
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.provider.feed.impl.RoomListFeedProvider
import java.io.Serializable
import kotlinx.coroutines.launch
import app.community.RoomShortItem
import xb.Lazy

class GamesViewModel(
    app: Application,
    private val gameRepository: GameListProvider,
    gameController: GameController,
    private val feedProvider: RoomListFeedProvider,
    connectionListener: ConnectionListenerImp
) : ApplicationViewModel(app) {

    // Its LiveData receives the section list built in buildUiItems
    private val itemsHolder = Lazy(29)

    val games = ArrayList<Game>()
    val listState = MutableLiveData<List<Serializable>>()

    val navigationEvents = EventLiveData<String>()
    val errorEvents = EventLiveData<String>()

    val status = MutableLiveData<Any?>()
    private val loading = MutableLiveData(true)


    init {
        viewModelScope.launch {
            // Clearing first means games holds only this load's result.
            games.clear()
            games.addAll(gameRepository.buildGameList())
            // filterIsInstance drops any feed item that is not a RoomShort.
            buildUiItems(feedProvider.items.filterIsInstance<RoomShort>())
        }

        viewModelScope.launch {
            feedProvider.state.collect {
                // postValue is used here, so the value is delivered on the main thread.
                status.postValue(it)
            }
        }

        viewModelScope.launch {
            feedProvider.itemsFlow.collect { list ->
                buildUiItems(list.filterIsInstance<RoomShort>())
            }
        }
    }



    /**
     * Each section is added only when it has entries, and nothing at all gives an empty list. For
     * example, 2 games and 0 rooms give [games title, GameItem, GameItem]. Setting value directly
     * assumes a main-thread caller, which holds for viewModelScope's default dispatcher.
     */
    fun buildUiItems(rooms: List<RoomShort>) {
        val gamesTitle = getString(R.string.games)
        val roomsTitle = getString(R.string.rooms)

        (itemsHolder.liveData as MutableLiveData<List<Any>>).value = buildList {
            if (games.isNotEmpty()) {
                add(TextDiffItem(gamesTitle))
                addAll(games.map { GameItem(it) })
            }
            if (rooms.isNotEmpty()) {
                add(TextDiffItem(roomsTitle))
                addAll(rooms.map { RoomShortItem(it) })
            }
        }
    }



}
