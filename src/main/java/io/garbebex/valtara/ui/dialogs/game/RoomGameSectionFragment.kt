/*
 * Bottom sheet listing a room's game rows: the car racing and battle rows are shown or hidden from
 * the navigation argument's controls, and clicks are routed to collaborators found at attach time.
 * onAttach walks fragmentHierarchy(parentFragment) twice, keeping the first resumed
 * RoomGameSectionListener and the first resumed BattleHost. onClick relies on these later, so a
 * row does nothing if no matching fragment was resumed at attach.
 */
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
import io.BattleHost
import io.garbebex.valtara.ui.video.VideoRoomFragment
import app.valtara.membersheet.BaseBottomSheet
import fragmentutils.fragmentHierarchy
import fragmentutils.isAtRootDestination
import viewutils.applySideMargins

class RoomGameSectionFragment : BaseBottomSheet<GameSectionBinding>(
    R.layout.game_section
), View.OnClickListener {

    internal val navArgs by navArgs<RoomGameSectionFragmentArgs>()
    /**
     * Lazy, so the arguments are read on first use in onViewCreated rather than at construction.
     */
    private val sectionArgument by lazy { navArgs.arg }

    /**
     * Stays null when no resumed listener was found, and each car racing click then becomes a
     * no-op through the safe call.
     */
    private var parentListener: RoomGameSectionListener? = null

    /** The resumed room that hosts battles (the video room), for the battle row. */
    private var battleHost: BattleHost? = null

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
        // Only the first match is kept, in the order fragmentHierarchy yields them; any later
        // matches are dropped.
        parentListener = listeners.firstOrNull()
        // A separate walk, so one fragment can serve as both the listener and the battle host.
        battleHost = fragmentHierarchy(parentFragment).firstOrNull { it is BattleHost && it.isResumed } as BattleHost?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands this fragment to the layout binding as its listener, so the rows' clicks reach
        // onClick.
        binding.listener = this

        // Visibility follows the controls only; states and roomId are not read in this class.
        with(sectionArgument.controls) {
            binding.gameSectionRoomCarContainer.isVisible = isCarRacing
            binding.gameSectionRoomBattleContainer.isVisible = isBattle
        }

        binding.roomMenuBody.applySideMargins(5, true)
    }

    override fun onClick(view: View) {
        isAtRootDestination()
        // The battle row starts the host's battle: the room's checks, then the pairing's sheet.
        if (view == binding.gameSectionRoomBattleContainer) (battleHost as VideoRoomFragment?)?.roomViewModel()?.startBattle()
        // The car racing rows by their ids.
        when (view.id) {
            // These rows are matched by view id, while the battle row above is matched by its
            // binding reference.
            R.id.car_racing_audience_view -> parentListener?.showRacingAudienceSheet()
            R.id.car_racing_ranking_view -> parentListener?.showRacingRankingSheet()
            R.id.car_racing_lucky_draw_view -> parentListener?.showCarRacingLuckyDrawSheet()
        }
    }
}
