/*
 * Bottom sheet for setting up a public game in an audio room: the user picks a player count, a
 * mode (only when the game has more than one) and a bet, then starts the game. Each of the three
 * RecyclerViews gets a DelegateListAdapter whose registered holder forwards item clicks to a view
 * model selection method. After the lists are built, the view model is primed and its LiveData is
 * observed to fill the lists, mirror the switches, show the reward and loading state, and report
 * errors. Entry events go to the first AudioRoomHost found from the parent fragment, and a
 * connection error offers a dialog that dismisses the sheet.
 */
package io.garbebex.valtara.ui.audio.game.options

import io.garbebex.valtara.R
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import bet.adapter.FunctionRefHolder
import app.valtara.membersheet.BaseBottomSheet
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.databinding3.SettingsBinding
import app.delegate.DelegateListAdapter
import app.adapter.ViewTypeAdapter
import fragmentutils.collectFragments
import fragmentutils.isAtRootDestination
import app.connection.ConnectionError
import gameoptions.GameNotAvailableError
import gameoptions.InsufficientDiamondsError
import gameoptions.NoPlayersError
import gameoptions.PublicGameOptionsDialogArgs
import app.games.GameResourceMapper
import host.AudioRoomHost
import io.valtara.domain.entity.room.game.GameName
import gamemode.FunctionReferenceHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.items.FunctionCallbackHolder
import app.valtara.game.ActionDialog
import app.valtara.game.OffsetItemDecoration
import callbacks.Provider

internal class PublicGameOptionsDialog :
    BaseBottomSheet<SettingsBinding>(R.layout.dialog_settings) {

    /**
     * Read lazily from the fragment arguments, so it is first resolved when the view model is
     * created.
     */
    private val navArgs by navArgs<PublicGameOptionsDialogArgs>()

    /**
     * The game and room id from the nav args are passed as Koin parameters to the view model's
     * constructor.
     */
    val viewModel: PublicGameOptionsViewModel by viewModel {
        parametersOf(navArgs.game, navArgs.roomId)
    }

    private val gameNameFormatter: GameResourceMapper by inject()

    override fun getTheme(): Int = R.style.Theme_SheetDialogFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.footerText.text = gameNameFormatter.getNameString(viewModel.game.name)

        // Horizontal player-count list; a click passes the item's Int? value to selectMultiplier.
        binding.listThree.apply {
            val diamondRewardAdapter = DelegateListAdapter(ViewTypeAdapter(0)).apply {
                registerItem(FunctionCallbackHolder<Int?>(viewModel::selectMultiplier), 0)
            }
            val rewardLayout = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val itemDecoration = OffsetItemDecoration(this@PublicGameOptionsDialog.resources.getDimension(R.dimen.space_s), 0f)
            addItemDecoration(itemDecoration)
            layoutManager = rewardLayout
            adapter = diamondRewardAdapter
        }

        // The mode row appears only when there is more than one mode; otherwise all three mode
        // views are hidden and listTwo keeps no adapter.
        if (viewModel.game.modes.size > 1) {
            binding.listTwo.apply {
                val modesAdapter = DelegateListAdapter(ViewTypeAdapter(12)).apply {
                    registerItem(FunctionReferenceHolder(viewModel::selectMode as (Any?) -> Any?), 0)
                }
                val modesLayout = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                val decoration = OffsetItemDecoration(this@PublicGameOptionsDialog.resources.getDimension(R.dimen.space_s), 0f)
                visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE
                // The next-mode icon is shown only for Ludo.
                binding.iconStart.visibility = if (viewModel.game.modes.size > 1 && viewModel.game.name == GameName.Ludo) View.VISIBLE else View.GONE
                addItemDecoration(decoration)
                layoutManager = modesLayout
                adapter = modesAdapter
            }
        }
        else {
            binding.listTwo.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.iconStart.visibility = View.GONE
        }

        // Bets use a Flexbox layout so chips fill a row from the start and wrap, offset by space_s
        // and space_m.
        binding.listOne.apply {
            val diamondBetAdapter = DelegateListAdapter(ViewTypeAdapter(9)).apply {
                registerItem(FunctionRefHolder(viewModel::selectBet as (Any?) -> Any?), 0)
            }
            val betsLayout = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            val gapDecoration = OffsetItemDecoration(
                this@PublicGameOptionsDialog.resources.getDimension(R.dimen.space_s),
                this@PublicGameOptionsDialog.resources.getDimension(R.dimen.space_m)
            )
            addItemDecoration(gapDecoration)
            layoutManager = betsLayout
            adapter = diamondBetAdapter
        }

        // gameMode is defaulted before postGameModes receives it, so the mode list starts with a
        // selection whenever at least one mode exists.
        viewModel.apply {
            gameController.connect()
            gameMode = gameMode ?: game.modes.firstOrNull()
            updateCanPlay()
            // If nothing was chosen yet (selectedCount is null), a player count of 2 is selected.
            selectMultiplier(selectedCount ?: 2)
            gameModeSelector.postGameModes(game.modes, gameMode)
            balanceSource.syncBalance()
            loadBets()
        }

        viewModel.canPlay.observe(viewLifecycleOwner) { canPlay ->
            binding.actionButton.isEnabled = canPlay
        }

        // The safe cast yields null when listTwo got no adapter (single mode), so mode items are
        // then dropped.
        viewModel.gameModeItems.observe(viewLifecycleOwner) { diamondBetItems ->
            (binding.listTwo.adapter as? DelegateListAdapter)?.submitList(diamondBetItems)
        }

        viewModel.playerCountItems.observe(viewLifecycleOwner) { rewardItems ->
            (binding.listThree.adapter as? DelegateListAdapter)?.submitList(rewardItems)
        }

        viewModel.betItems.observe(viewLifecycleOwner) { betItems ->
            (binding.listOne.adapter as? DelegateListAdapter)?.submitList(betItems)
        }

        // Rewards show only when at least one value is non-zero, and each label only when its
        // value is positive; for example, diamondsReward 50 and gariReward 0 show "50" in
        // labelText, hide value and hide the progress bar.
        viewModel.rewardState.observe(viewLifecycleOwner) { reward ->
            if (null != reward && ((reward.diamondsReward != 0) || (reward.gariReward != 0))) {
                binding.progressBar.visibility = View.INVISIBLE
                binding.hintText.visibility = View.VISIBLE

                if (reward.diamondsReward > 0) {
                    binding.labelText.visibility = View.VISIBLE
                    binding.labelText.text = reward.diamondsReward.toString()
                } else {
                    binding.labelText.visibility = View.GONE
                }

                if (reward.gariReward > 0) {
                    binding.value.visibility = View.VISIBLE
                    binding.value.text = reward.gariReward.toString()
                } else {
                    binding.value.visibility = View.GONE
                }
            } else {
                binding.hintText.visibility = View.GONE
                binding.labelText.visibility = View.GONE
                binding.value.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
            }
        }

        // Starting the game is delegated to the hosting audio room; if no AudioRoomHost is found,
        // nothing happens.
        viewModel.entryEvents.observe(viewLifecycleOwner) { modePair ->
            isAtRootDestination()
            val cylaRaHost =
                collectFragments(parentFragment).filterIsInstance<AudioRoomHost>().firstOrNull()

            cylaRaHost?.startPublicGame(modePair)
        }

        // switchTwo mirrors playingState, and its click listener writes the new checked state
        // back.
        viewModel.playingState.observe(viewLifecycleOwner) { isPlaying ->
            binding.switchTwo.isChecked = isPlaying
        }

        viewModel.balanceVisible.observe(viewLifecycleOwner) { visible ->
            binding.switchOne.isChecked = visible
        }

        // The playing switch is shown only when bets exist.
        viewModel.hasBetsEvent.observe(viewLifecycleOwner) { hasBets ->
            binding.switchTwo.visibility = if (hasBets) View.VISIBLE else View.GONE
        }

        // While loading, the reward views become INVISIBLE rather than GONE, so the sheet keeps
        // its height. When loading ends, only the progress bar changes, and the reward observer
        // decides what shows again.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE

            if (isLoading) {
                binding.hintText.visibility = View.INVISIBLE
                binding.labelText.visibility = View.INVISIBLE
                binding.value.visibility = View.INVISIBLE
            }
        }

        // A connection error shows an ActionDialog whose action dismisses this sheet, and then
        // returns so no toast follows.
        viewModel.errorEvents.observe(viewLifecycleOwner) { error ->
            if (error is ConnectionError) {
                ActionDialog(requireContext(), R.style.ActionDialog).apply {
                    setUp()
                    showWithAction(object : Provider {
                        override fun invoke() = this@PublicGameOptionsDialog.dismiss()
                    })
                }
                return@observe
            }

            // Known errors map to a short toast; any other error type is ignored.
            val errorMessage = when (error) {
                is NoPlayersError -> getString(R.string.error_notenough_players)
                is InsufficientDiamondsError -> getString(R.string.error_player_insufficient)
                is GameNotAvailableError -> getString(R.string.error_notavialable_game)
                else -> null
            }

            errorMessage?.also { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        }

        // The play button's listener receives the dialog itself so it can reach the view model and
        // fragment.
        binding.actionButton.setOnClickListener(PublicGameOptionsPlayNowListener(this))
        // The end icon only disconnects the game controller and does not close the sheet.
        binding.iconEnd.setOnClickListener { viewModel.gameController.disconnect() }
        binding.switchTwo.setOnClickListener { viewModel.playingState.value = binding.switchTwo.isChecked }
        binding.switchOne.setOnClickListener { viewModel.balanceVisible.value = binding.switchOne.isChecked }
        // The start icon, visible only for Ludo with several modes, moves to the next mode.
        binding.iconStart.setOnClickListener { viewModel.selectNextMode() }
    }
}
