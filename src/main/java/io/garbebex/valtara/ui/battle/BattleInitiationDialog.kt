/*
 * Bottom sheet that lets the user start a battle or back out of pairing. On attach it picks the
 * first resumed BattleHost among the fragments gathered from itself and its parent. The buttons
 * and the dismiss path then act on that host's battle manager. The start button hands off to
 * StartClickListener, whose result comes back through the view model: matchEvents is shown as a
 * toast, and inviteEvents is passed on to the host.
 */
package io.garbebex.valtara.ui.battle

import account.AccountRepository
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.valtara.membersheet.BaseBottomSheet
import app.databinding3.BattleButtonsBinding
import io.BattleHost
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.battle.BattlePairingState
import io.garbebex.valtara.ui.video.VideoRoomFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.support.utils.AppUtils

class BattleInitiationDialog : BaseBottomSheet<BattleButtonsBinding>(
    R.layout.dialog_battle_initiation
) {
    val viewModel: BattleInitiationViewModel by viewModel()
    val eligibility: AccountRepository by inject()

    var host: BattleHost? = null

    override fun getTheme(): Int = R.style.DefaultBottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only resumed fragments qualify, so a paused or stopped host is ignored; if none match,
        // host stays null and the buttons and dismiss handling do nothing.
        host = AppUtils.collectFragments(this, parentFragment)
            .mapNotNull { fragment -> (fragment as? BattleHost)?.takeIf { fragment.isResumed } }
            .firstOrNull()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val host = host ?: return
        val manager = (host as VideoRoomFragment).battleController.battleHost
        // Pairing is left alone while it is still Matching, so dismissing the sheet mid-search
        // does not cancel it; any other state is reset.
        if (manager.pairingState !is BattlePairingState.Matching) {
            manager.resetPairing()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.battle = viewModel
        with(viewModel) {
            matchEvents.observe(
                viewLifecycleOwner,
                Observer<Any?> {
                    Toast.makeText(this@BattleInitiationDialog.context, it as CharSequence?, Toast.LENGTH_SHORT).show()
                },
            )
            inviteEvents.observe(viewLifecycleOwner, Observer<Any?> {
                host?.handleBattleEvent(BattleEvent.InviteAccepted)
            })
        }
        binding.primaryButton.setOnClickListener {
            val host = host
            if (host != null) {
                (host as VideoRoomFragment).battleController.battleHost.reset()
                val manager = host.battleController.battleHost
                // Unlike dismissal, this exit resets pairing in every state except Idle, Matching
                // included, after the full reset on the line above.
                if (manager.pairingState !is BattlePairingState.Idle) {
                    manager.resetPairing()
                }
                host.handleBattleEvent(BattleEvent.BattleDismissed)
            }
        }
        binding.secondaryButton.setOnClickListener(StartClickListener(this))
    }
}
