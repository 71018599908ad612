package io.garbebex.valtara.ui.dialogs.game

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.databinding3.GameSectionBinding
import io.garbebex.valtara.R
import app.live.game.RoomGameSectionFragmentArgs
import roomgame.RoomGameSectionListener
import app.valtara.membersheet.BaseBottomSheet
import fragmentutils.fragmentHierarchy
import fragmentutils.isAtRootDestination
import viewutils.applySideMargins

/**
 * Bottom sheet of game controls. Clicks on the car-racing views are forwarded to a listener found
 * in the fragment hierarchy.
 */
class RoomGameSectionFragment : BaseBottomSheet<GameSectionBinding>(
    R.layout.game_section
), View.OnClickListener {

    internal val navArgs by navArgs<RoomGameSectionFragmentArgs>()
    private val sectionArgument by lazy { navArgs.arg }

    private var parentListener: RoomGameSectionListener? = null

    override fun getTheme(): Int = R.style.RoomGameSection

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Pick a resumed fragment from the hierarchy that handles the game section actions
        val listeners = ArrayList<RoomGameSectionListener>()
        for (fragment in fragmentHierarchy(parentFragment)) {
            val listener = fragment as? RoomGameSectionListener
            if (listener != null && fragment.isResumed) {
                listeners.add(listener)
            }
        }
        // The first resumed match in hierarchy order wins. If none is resumed, the listener stays
        // null and clicks do nothing.
        parentListener = listeners.firstOrNull()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listener = this

        // Only `controls` drives visibility here; `states` is not read by this sheet.
        with(sectionArgument.controls) {
            binding.gameSectionRoomCarContainer.isVisible = isCarRacing
            binding.gameSectionRoomBattleContainer.isVisible = isBattle
        }

        binding.roomMenuBody.applySideMargins(5, true)
    }

    override fun onClick(view: View) {
        isAtRootDestination()
        // Only these three ids are handled. Any other clicked id, including views in the battle
        // container, is ignored.
        when (view.id) {
            R.id.car_racing_audience_view -> parentListener?.showRacingAudienceSheet()
            R.id.car_racing_ranking_view -> parentListener?.showRacingRankingSheet()
            R.id.car_racing_lucky_draw_view -> parentListener?.showCarRacingLuckyDrawSheet()
        }
    }
}
