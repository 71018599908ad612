/*
 * Drives the pre-game options screen, where the player picks a mode, a player count, a bet and a
 * video switch, then presses play. onViewCreated wires three horizontal lists whose item callbacks
 * call into GameOptionsViewModel. It then seeds the view model's mode and count, connects the game
 * session, syncs the balance and starts loading bets. From then on the UI only reacts to the view
 * model's LiveData. Pressing play leads, through observers, either to the matching screen, to an
 * audio live room that replaces this activity, or to an error dialog or toast.
 */
package io.garbebex.valtara.ui.game.options

import app.common.viewmodel.AppViewModel
import app.adapter.ViewTypeAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.BaseBindingFragment
import bet.adapter.FunctionRefHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import databinding.GameOptionsBinding
import app.delegate.DelegateListAdapter
import app.games.GameResourceMapper
import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.domain.entity.game.GameBet
import io.garbebex.valtara.ui.game.matching.GameMatchConfig
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.game.GameMode
import io.valtara.domain.entity.room.game.GameName
import io.valtara.domain.entity.room.game.GameType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import app.items.FunctionCallbackHolder
import kotlinx.coroutines.launch
import gamemode.FunctionReferenceHolder
import navigation.navigateTo
import app.valtara.game.ActionDialog
import event.NoConnection as ConnectionErrorEvent
import event.ErrorMessage
import app.valtara.game.GameDeepLinkAction
import app.valtara.game.GameOptionsFragmentArgs as GameOptionsArgs
import app.valtara.game.OpenGameInfoAction
import app.valtara.game.OpenRupeeAction
import app.support.utils.AppUtils
import callbacks.Provider
import event.BalanceUnavailable as NoBalanceEvent
import app.valtara.game.OffsetItemDecoration
import app.valtara.game.OpenGameMatchingAction
import options.RoomFullEvent
import event.InsufficientBalance as ShowActionDialogEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GameOptionsFragment : BaseBindingFragment<GameOptionsBinding>(
    id = R.layout.activity_game_options
) {

    /**
     * Hands the base fragment the lazily built view model, so whichever access comes first creates
     * it with navArgs.game.
     */
    override fun createComponent(): AppViewModel = viewModel

    private val navArgs by navArgs<GameOptionsArgs>()
    /**
     * Koin receives navArgs.game as the factory parameter, so the fragment arguments must already
     * be set when viewModel is first read.
     */
    val viewModel: GameOptionsViewModel by viewModel { parametersOf(navArgs.game) }

    private val liveRoomNavigator: LiveRoomNavigator by inject()
    private val gameResourceMapper: GameResourceMapper by inject()

    /**
     * The player list and its title show only for GameType.PRIVATE. This runs once at setup and
     * again on every countSelected emission, so visibility follows gameType after each count
     * choice.
     */
    private fun updateGamePlayerVisibility() {
        binding.rvGamePlayers.isVisible = viewModel.gameType == GameType.PRIVATE
        binding.gamePlayersTitle.isVisible = viewModel.gameType == GameType.PRIVATE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gameName =
            gameResourceMapper.getNameString(navArgs.game.name)
        binding.labelOneText.text = gameName


        binding.rvGamePlayers.addItemDecoration(OffsetItemDecoration(resources.getDimension(R.dimen.invite_games_offset_horizontal), 0f))
        binding.rvGamePlayers.layoutManager = LinearLayoutManager(
            /* context = */requireContext(),
            /* orientation = */RecyclerView.HORIZONTAL,
            /* reverseLayout = */false
        )
        val rvAdapter =
            DelegateListAdapter(
                ViewTypeAdapter(0)
            ).apply {
                // A tapped player-count item calls updateBetSelection with save = true and the
                // item's Int?, which may be null.
                registerItem(FunctionCallbackHolder<Int?> { viewModel.updateBetSelection(save = true, count = it) }, 0)
            }
        binding.rvGamePlayers.adapter = rvAdapter
        updateGamePlayerVisibility()

        // The mode list is built and shown only when the game offers more than one mode; otherwise
        // the list and its title are hidden. The info button appears only for Ludo with several
        // modes, so in the else branch it is always hidden.
        if (viewModel.game.modes.size > 1) {
            binding.rvGameModes.addItemDecoration(OffsetItemDecoration(resources.getDimension(R.dimen.invite_games_offset_horizontal), 0f))

            binding.rvGameModes.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            val adapter = DelegateListAdapter(
                ViewTypeAdapter(12)
            ).apply {
                // The bound selectMode reference is cast to an untyped function so it fits the
                // holder, which passes list items through as Any?.
                registerItem(FunctionReferenceHolder(viewModel::selectMode as (Any?) -> Any?), 0)
            }
            binding.rvGameModes.adapter = adapter
            binding.rvGameModes.isVisible = true
            binding.gameModeTitle.isVisible = true
            binding.info.isVisible = viewModel.game.modes.size > 1 && viewModel.game.name == GameName.Ludo
        } else {
            binding.rvGameModes.isVisible = false
            binding.gameModeTitle.isVisible = false
            binding.info.isVisible = viewModel.game.modes.size > 1 && viewModel.game.name == GameName.Ludo
        }

        binding.memberList.addItemDecoration(
            OffsetItemDecoration(
                resources.getDimension(R.dimen.invite_games_offset_horizontal),
                resources.getDimension(R.dimen.invite_games_offset_vertical)
            )
        )
        // Row direction without wrapping keeps every bet chip on a single line.
        binding.memberList.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.NOWRAP
        }
        val adapter = DelegateListAdapter(
            ViewTypeAdapter(9)
        ).apply {
            registerItem(FunctionRefHolder(viewModel::selectBet as (Any?) -> Any?), 0)
        }
        binding.memberList.adapter = adapter

        (viewModel.gameService as GameSessionManagerImpl).connect()
        // An existing mode is kept, because the view model can outlive the view. Otherwise the
        // first mode is used, and first() throws if modes is empty. The mode is set before
        // updatePlayEnabled and postGameModes so both see it.
        viewModel.gameMode = viewModel.gameMode ?: viewModel.game.modes.first()
        viewModel.updatePlayEnabled()
        // With no saved count, 2 is selected, which marks labelTwoText through the countSelected
        // observer.
        viewModel.selectCount(viewModel.selectedCount ?: 2)
        viewModel.postGameModes()

        (viewModel.walletRepository as DiamondBalanceProviderImpl).syncBalance()
        // Runs in viewModelScope rather than the view lifecycle, so the loadBets work passed to
        // launchIfConnected is not cancelled when the view is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.launchIfConnected { viewModel.loadBets() }
        }

        viewModel.playEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.actionButton.isEnabled = isEnabled
        }
        viewModel.gameModes.observe(viewLifecycleOwner) { modes ->
            (binding.rvGameModes.adapter  as? DelegateListAdapter)?.submitList(modes)
        }
        viewModel.counts.observe(viewLifecycleOwner) { users ->
            (binding.rvGamePlayers.adapter  as? DelegateListAdapter)?.submitList(users)
        }
        // Count 2 selects labelTwoText, 4 selects labelThreeText, and 0 selects labelFourText. Any
        // other value leaves the current selection unchanged but still refreshes player
        // visibility.
        viewModel.countSelected.observe(viewLifecycleOwner) { count ->
            when (count) {
                2 -> {
                    binding.labelTwoText.isSelected = true
                    binding.labelThreeText.isSelected = false
                    binding.labelFourText.isSelected = false
                }
                4 -> {
                    binding.labelTwoText.isSelected = false
                    binding.labelThreeText.isSelected = true
                    binding.labelFourText.isSelected = false
                }
                0 -> {
                    binding.labelTwoText.isSelected = false
                    binding.labelThreeText.isSelected = false
                    binding.labelFourText.isSelected = true
                }
            }
            updateGamePlayerVisibility()
        }
        viewModel.bets.observe(viewLifecycleOwner) { selectedBets ->
            (binding.memberList.adapter  as? DelegateListAdapter)?.submitList(selectedBets)
        }
        // A null reward, or one with both amounts zero, hides every prize view and the progress
        // bar. Otherwise each amount shows only when it is above zero. For example, diamondsReward
        // 50 with gariReward 0 shows only prizeDiamonds with the text "50".
        viewModel.reward.observe(viewLifecycleOwner) { reward ->
            if (reward == null || (reward.gariReward == 0 && reward.diamondsReward == 0)) {
                binding.prizeTitle.isVisible = false
                binding.prizeDiamonds.isVisible = false
                binding.prizeGari.isVisible = false
                binding.betProgress.isVisible = false
                return@observe
            }
            // isInvisible keeps the progress bar's layout space, while the prize views use
            // isVisible, which removes them from layout.
            binding.betProgress.isInvisible = true
            binding.prizeTitle.isVisible = true
            if (reward.diamondsReward > 0) {
                binding.prizeDiamonds.isVisible = true
                binding.prizeDiamonds.text = "${reward.diamondsReward}"
            } else {
                binding.prizeDiamonds.isVisible = false
            }
            if (reward.gariReward > 0) {
                binding.prizeGari.isVisible = true
                binding.prizeGari.text = "${reward.gariReward}"
            } else {
                binding.prizeGari.isVisible = false
            }
        }
        // The entry config from the view model is wrapped as GameMatchConfig.ByEntryConfig for the
        // matching screen.
        viewModel.startGameEvent.observe(viewLifecycleOwner) { entryConfig ->
            navigateTo(
                OpenGameMatchingAction(GameMatchConfig.ByEntryConfig(entryConfig))
            )
        }
        // The room id opens an audio profile room tagged as a game room. The host activity then
        // finishes so Back does not return here; if the fragment is already detached, finish is
        // skipped.
        viewModel.roomId.observe(viewLifecycleOwner) { roomId ->
            startActivity(
                liveRoomNavigator.openProfileRoom(
                    requireContext(),
                    roomId,
                    RoomMediaType.Audio,
                    source = "GAME_ZONE_TAB",
                    joinRoomExtra = JoinRoomExtra.GameRoom()
                )
            )
            activity?.finish()
        }
        // While loading, the button text turns transparent so the progress indicator sits over an
        // unchanged button size. The text returns to white afterwards.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressCreatePrivate.isVisible = isLoading
            when {
                isLoading -> {
                    binding.actionButton.setTextColor(Color.TRANSPARENT)
                }
                else -> binding.actionButton.setTextColor(Color.WHITE)
            }

        }

        viewModel.videoEnabled.observe(viewLifecycleOwner) { isSufficient ->
            binding.muteSwitch.isChecked = isSufficient
        }
        viewModel.hasBets.observe(viewLifecycleOwner) { hasBets ->
            binding.videoOptionGroup.isVisible = hasBets
        }
        // Loading hides the prizes with isInvisible. When loading ends, they stay hidden until the
        // reward observer fires again and sets their visibility.
        viewModel.rewardLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.betProgress.isInvisible = !isLoading

            if (isLoading) {
                binding.prizeTitle.isInvisible = true
                binding.prizeDiamonds.isInvisible = true
                binding.prizeGari.isInvisible = true
            }
        }
        // Insufficient balance shows an ActionDialog whose action navigates to OpenRupeeAction.
        // The return skips the toast path.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event is ShowActionDialogEvent) {
                ActionDialog(requireContext(), R.style.AppDialogStyle).apply {
                    setUp()
                    showWithAction(object : Provider {
                        override fun invoke() = AppUtils.navigateTo(this@GameOptionsFragment, OpenRupeeAction(), 6)
                    })
                }
                return@observe
            }
            // Each remaining known event becomes a toast text. GameDeepLinkAction shows its
            // gameId, and unknown events map to null, so no toast appears.
            val message = when (event) {
                is NoBalanceEvent -> getString(R.string.live_insufficient_balance)
                is RoomFullEvent -> getString(R.string.live_room_full_or_not_available)
                is ConnectionErrorEvent -> getString(R.string.live_connection_error)
                is ErrorMessage -> event.message
                is GameDeepLinkAction -> {
                    event.gameId
                }
                else -> null
            }
            message?.let {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }

        binding.actionButton.setOnClickListener {
            // The outcome arrives only through the startGameEvent, roomId, loading and error
            // observers above.
            viewModel.playNow()
        }
        binding.badgeImage.setOnClickListener { AppUtils.finishActivityIfRoot(this) }
        binding.labelTwoText.setOnClickListener { viewModel.selectCount(2) }
        binding.labelThreeText.setOnClickListener { viewModel.selectCount(4) }
        // labelFourText sends count 0, matching the 0 branch of the countSelected observer.
        binding.labelFourText.setOnClickListener { viewModel.selectCount(0) }
        binding.statusText.setOnClickListener { navigateTo(OpenGameInfoAction(navArgs.game)) }
        // The click writes the switch's new checked state back into videoEnabled. Its observer
        // then sets isChecked to that same value.
        binding.muteSwitch.setOnClickListener {
            viewModel.videoEnabled.value = binding.muteSwitch.isChecked
        }
        // Opens the same game info destination as statusText.
        binding.info.setOnClickListener {
            navigateTo(OpenGameInfoAction(navArgs.game))
        }
    }
}
