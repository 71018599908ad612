/*
 * Builds the info rows for the game info screen. Its constructor gets the game and mode that the
 * fragment passes, and init launches a coroutine that picks rows by game name and mode. The rows
 * are published once through the LiveData held by liveDataHolder, which items exposes. Each row
 * pairs a drawable URI with a title and a description, both read through resourceProvider. The two
 * mode lists have six rows each and differ only in the second row's picture and description.
 */
package io.garbebex.valtara.ui.game.options.info

import android.app.Application
import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.game.Game
import io.garbebex.valtara.domain.entity.game.GameInfoItem
import io.valtara.domain.entity.room.game.GameMode
import io.valtara.domain.entity.room.game.GameName
import kotlinx.coroutines.launch
import app.live.state2.LiveDataHolder
import app.games.ResourceHelper
import app.sheet.ApplicationViewModel

/**
 * game and gameMode are fixed for the life of the view model, so the list is never rebuilt for
 * another game or mode.
 */
class GameInfoContentViewModel(
    private val game: Game,
    private val gameMode: GameMode,
    private val resourceProvider: ResourceHelper,
    application: Application
) : ApplicationViewModel(application) {

    private val liveDataHolder = LiveDataHolder(2)
    /**
     * items is the holder's LiveData object itself, so the value set in init is what observers
     * receive.
     */
    val items = liveDataHolder.liveData

    init {
        // viewModelScope runs on the main dispatcher, which is what a LiveData value assignment
        // requires. The block has no suspension point, so it runs from start to end in one
        // dispatch.
        viewModelScope.launch {
            // Only Ludo has rows (GameOptionsFragment shows the info button for Ludo alone). Any
            // other game publishes an empty list, and the screen shows nothing.
            val list = when(game.name) {
                GameName.Ludo -> getGameInfoItems(gameMode)
                else -> listOf()
            }
            // The value is set once. Later observers still get it, because LiveData replays its
            // latest value.
            liveDataHolder.liveData.value = list
        }
    }

    /**
     * The gameMode parameter shadows the property of the same name. init passes the property, so
     * the two hold the same value.
     */
    private fun getGameInfoItems(gameMode: GameMode): List<GameInfoItem> {
        // Only CLASSIC takes this branch, and every other mode falls to else. For example, CLASSIC
        // gives six rows drawn with ic_classic_one to ic_classic_six. Any other mode gives the
        // same six rows, except that the second row uses ic_hard_level_two and
        // game_info_hard_level_description under the same title.
        return if (gameMode == GameMode.CLASSIC) {
            listOf(
                GameInfoItem(
                    resourceProvider.getResourceUri(R.drawable.ic_classic_one),
                    resourceProvider.getString(R.string.pass_before),
                    resourceProvider.getString(R.string.this_is_a_classic_mode_game_you_ll_be_rewarded_fo),
                ),
                GameInfoItem(
                    resourceProvider.getResourceUri(R.drawable.ic_classic_two),
                    resourceProvider.getString(R.string.complete_should_be_able),
                    resourceProvider.getString(R.string.you_will_find_21_pictures_in_the_picture_on_your_),
                ),
                GameInfoItem(
                    resourceProvider.getResourceUri(R.drawable.ic_classic_three),
                    resourceProvider.getString(R.string.find_all_complete_the_task),
                    resourceProvider.getString(R.string.find_all_21_objects_which_are_list_at_the_top_of),
                ),
                GameInfoItem(
                    resourceProvider.getResourceUri(R.drawable.ic_classic_four),
                    resourceProvider.getString(R.string.free_missions),
                    resourceProvider.getString(R.string.mission_icons_can_be_seen_on_the_top_right_side_o),
                ),
                GameInfoItem(
                    resourceProvider.getResourceUri(R.drawable.ic_classic_five),
                    resourceProvider.getString(R.string.gifts_and_giveaways),
                    resourceProvider.getString(R.string.as_your_team_complete_the_game_you_ll_be_rewarded_),
                ),
                GameInfoItem(
                    resourceProvider.getResourceUri(R.drawable.ic_classic_six),
                    resourceProvider.getString(R.string.team_position_and_winner),
                    resourceProvider.getString(R.string.team_with_higher_match_with_higher_level_will_be_t)
                )
            )
        } else {
            // Rows one and three to six repeat the classic list exactly, so changing a shared row
            // means editing both lists.
            listOf(
                GameInfoItem(
                    resourceProvider.getResourceUri(R.drawable.ic_classic_one),
                    resourceProvider.getString(R.string.pass_before),
                    resourceProvider.getString(R.string.this_is_a_classic_mode_game_you_ll_be_rewarded_fo),
                ),
                GameInfoItem(
                    resourceProvider.getResourceUri(R.drawable.ic_hard_level_two),
                    resourceProvider.getString(R.string.complete_should_be_able),
                    resourceProvider.getString(R.string.game_info_hard_level_description),
                ),
                GameInfoItem(
                    resourceProvider.getResourceUri(R.drawable.ic_classic_three),
                    resourceProvider.getString(R.string.find_all_complete_the_task),
                    resourceProvider.getString(R.string.find_all_21_objects_which_are_list_at_the_top_of),
                ),
                GameInfoItem(
                    resourceProvider.getResourceUri(R.drawable.ic_classic_four),
                    resourceProvider.getString(R.string.free_missions),
                    resourceProvider.getString(R.string.mission_icons_can_be_seen_on_the_top_right_side_o),
                ),
                GameInfoItem(
                    resourceProvider.getResourceUri(R.drawable.ic_classic_five),
                    resourceProvider.getString(R.string.gifts_and_giveaways),
                    resourceProvider.getString(R.string.as_your_team_complete_the_game_you_ll_be_rewarded_),
                ),
                GameInfoItem(
                    resourceProvider.getResourceUri(R.drawable.ic_classic_six),
                    resourceProvider.getString(R.string.team_position_and_winner),
                    resourceProvider.getString(R.string.team_with_higher_match_with_higher_level_will_be_t)
                )
            )
        }
    }
}
