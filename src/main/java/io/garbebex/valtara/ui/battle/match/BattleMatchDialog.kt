/*
 * Shows a bottom sheet while a battle match is being sought, bound to a BattleMatchViewModel, and
 * closes it when the model reports a found, started, cancelled or expired match or an error. On
 * attach it looks for a resumed BattleHost among the parent fragments. On dismiss it uses that
 * host to make the pairing view active again if pairing is still matching or invited. The button
 * opens a confirmation that can cancel matching through the view model.
 */
package io.garbebex.valtara.ui.battle.match

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.provider.SwitchProvider
import purchase2.ViewModelProviderLambda
import app.valtara.membersheet.BaseBottomSheet
import app.databinding3.BattleMatchBinding
import io.BattleHost
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.battle.BattleManager
import io.garbebex.valtara.domain.entity.battle.BattlePairingState
import io.garbebex.valtara.ui.video.VideoRoomFragment
import app.support.utils.AppUtils
import kotlin.LazyThreadSafetyMode

class BattleMatchDialog : BaseBottomSheet<BattleMatchBinding>(
    layoutId = R.layout.battle_match
) {

    /**
     * The model is created on first access without synchronization, so it must be reached from one
     * thread, as the main-thread callbacks here do.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviderLambda(27, this, SwitchProvider(this, 3))() as BattleMatchViewModel
    }

    var battleHost: BattleHost? = null

    /**
     * When no resumed host is found, battleHost stays null and onDismiss skips its work.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a resumed parent fragment hosting the battle is used
        battleHost = AppUtils.collectFragments(this, parentFragment, null, 6)
            .filter { it is BattleHost && it.isResumed }
            .filterIsInstance<BattleHost>()
            .firstOrNull()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            match = viewModel
            joinButton.setOnClickListener(CancelMatchClickListener(this@BattleMatchDialog))
        }
        viewModel.apply {
            // Every outcome event and any error message closes the sheet, observed only for the
            // view's lifetime.
            matchFoundEvent.observe(viewLifecycleOwner) {
                dismiss()
            }
            matchStartEvent.observe(viewLifecycleOwner) {
                // Unlike the other handlers, dismissAllowingStateLoss does not throw if the
                // fragment's state has already been saved.
                dismissAllowingStateLoss()
            }
            matchCancelledEvent.observe(viewLifecycleOwner) {
                dismiss()
            }
            matchExpiredEvent.observe(viewLifecycleOwner) {
                dismiss()
            }
            errorMessage.observe(viewLifecycleOwner) {
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The host is cast to VideoRoomFragment, and its controller's host to BattleManager, so
        // any other types throw here.
        battleHost?.let { host ->
            val battleController = (host as VideoRoomFragment).battleController
            val pairingState = (battleController.battleHost as BattleManager).pairingState
            // Other pairing states leave the pairing view unchanged.
            if (pairingState is BattlePairingState.Matching || pairingState is BattlePairingState.Invited) {
                battleController.pairingView?.setActive(true)
            }
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme
}
