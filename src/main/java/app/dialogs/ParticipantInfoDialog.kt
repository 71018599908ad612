/*
 * Shows a dimmed dialog about a ChatParticipant and reports a primary-button click to a callback.
 * show() sets participant, isSelf and callback on a new instance before showing it. These are
 * plain fields, so an instance the framework recreates starts with a null participant and callback
 * and with isSelf true. onCreateView must run first, since onClick and onViewCreated read the
 * binding it inflates, and the layout receives the dialog itself as mViewModel.
 */
package app.dialogs

import io.garbebex.app.R

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.databinding.DataBindingUtil
import app.databinding3.ActionButtonsBinding2 as ActionButtonsBinding
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.ui.audio.CylaRaEventHandler

class ParticipantInfoDialog : DialogFragment(), View.OnClickListener {

    private lateinit var binding: ActionButtonsBinding
    var participant: ChatParticipant? = null
    var isSelf = true
    var callback: CylaRaEventHandler? = null

    /**
     * Any click routed to this listener closes the dialog. Only the primary button also calls
     * back, passing isSelf.
     */
    override fun onClick(view: View) {
        dismissAllowingStateLoss()
        if (view === binding.primaryButton) {
            callback?.invoke(isSelf)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), 2132083001)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_invited_you, null, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Dimming is applied in onStart, once the dialog's window exists, and the dim flag is
        // added to the flags already set.
        dialog?.window?.let {
            val params = it.attributes
            params.dimAmount = 0.2f
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            it.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.apply {
            this.mViewModel = this@ParticipantInfoDialog
        }
        // One of four texts is chosen by isSelf and whether the role is Ghost. A missing
        // participant is not Ghost and is named "Unknown user".
        binding.label.text = if (isSelf) {
                if (participant?.role == RoomMemberRole.Ghost)
                    context?.getString(2132017382)
                else
                    context?.getString(2132017393, participant?.name?:"Unknown user")
            } else {
                if(participant?.role == RoomMemberRole.Ghost)
                    context?.getString(2132017383)
                else
                    context?.getString(2132017394, participant?.name?:"Unknown user")
            }
        if (!isSelf)
            binding.secondaryButton.text = requireContext().getString(2132017427)
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            participant: ChatParticipant,
            isSelf: Boolean,
            callback: CylaRaEventHandler,
        ) {
            ParticipantInfoDialog().apply {
                this.participant = participant
                this.isSelf = isSelf
                this.callback = callback
            }.show(fragmentManager, "ParticipantList")
        }
    }
}
