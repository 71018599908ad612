/*
 * Bottom sheet shown while a battle invite is pending. It binds PrinoTroSentViewModel, routes the
 * cancel button through a confirmation dialog, and shows view model errors as toasts. On attach it
 * looks up a resumed BattleHost. That host is reached through its battleController when an invite
 * event arrives, to navigate or show the member, and on dismiss, to reactivate the pairing view.
 */
package io.garbebex.valtara.ui.battle.invitation.sent

import app.battle.model.BattleMemberHolder
import app.battle.model.BattleMemberPlaceholder
import app.battle.model.BattleMemberSlot
import app.battle.model.BattleMemberStub
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.databinding3.PrinoTroSentBinding
import fragmentutils.collectFragments
import fragmentutils.dismissSafely
import insets.setEdgePadding
import io.BattleHost
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.battle.BattleManager
import io.garbebex.valtara.domain.entity.battle.BattlePairingState
import M3.a_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.valtara.membersheet.BaseBottomSheet

class PrinoTroSentDialog : BaseBottomSheet<PrinoTroSentBinding>(R.layout.battle_invite_sent) {

    override fun getTheme() = R.style.BaseBottomSheetDialogTheme

    val viewModel by viewModel<PrinoTroSentViewModel>()

    var roomHost: BattleHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Takes the first resumed fragment that implements BattleHost among those collected from
        // parentFragment. If none matches, roomHost stays null and the dismiss and event handlers
        // skip their host actions.
        roomHost = collectFragments(parentFragment)
            .mapNotNull { fragment -> (fragment as? BattleHost)?.takeIf { fragment.isResumed } }
            .firstOrNull()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        roomHost?.battleController?.let { controller ->
            val state = controller.battleHost.pairingState
            // The pairing view is reactivated only while the host is still Matching or Invited;
            // any other state leaves it as it is.
            if (state is BattlePairingState.Matching || state is BattlePairingState.Invited) {
                controller.pairingView?.setActive(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as PrinoTroSentBinding
        binding.viewModel = viewModel

        // Cancelling does not call the view model directly; CancelInviteClickListener first asks
        // for confirmation.
        binding.button.setOnClickListener(CancelInviteClickListener(this))

        viewModel.inviteSentEvent.observe(viewLifecycleOwner, ::onEvent)
        viewModel.inviteErrors.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        binding.prinoTroContainer.setEdgePadding(12, false)
    }

    private fun onEvent(event: BattleMemberSlot) {
        // Dismissal comes before the branch, so every event closes the sheet, including ones that
        // fall to the else case.
        dismissSafely()
        when {
            event is BattleMemberPlaceholder || event is BattleMemberStub -> {
                roomHost?.battleController?.apply {
                    // Here battleHost must be a BattleManager, because the cast throws otherwise.
                    val battleManager = (battleHost as BattleManager)
                    // A declined invite leads to one navigation action, otherwise pairing is reset first
                    val navState = battleManager.let {
                        if (it.pairingState is BattlePairingState.InviteDeclined) 2131361935
                        else 2131361936.also { battleManager.resetPairing() }
                    }
                    navigate(a_2(navState))
                }
            }
            // A holder event hands its member to the host instead of navigating.
            event is BattleMemberHolder -> roomHost?.showPrinoTro(event.member)
            else -> Unit
        }
    }
}
