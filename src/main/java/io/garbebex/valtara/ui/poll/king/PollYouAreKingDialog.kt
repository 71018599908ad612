/*
 * Shows the viewer's own member in a dialog whose closing also ends the poll view in the room.
 * Tapping the root layout calls closePollInRoom directly, and the DialogLifecycleObserver
 * registered in onCreateDialog is given the same call as its action. closePollInRoom closes this
 * fragment, then scans the fragments collected from it and its parent for resumed PollHost
 * instances and resets the poll widget of the first one found.
 */
package io.garbebex.valtara.ui.poll.king

import actions.DialogAction
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.databinding3.RoomMemberItemBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.video.VideoRoomFragment
import observers.DialogLifecycleObserver
import pollking.PollHost
import app.nav.poll.PollYouAreKingDialogArgs
import app.support.utils.AppUtils

class PollYouAreKingDialog : DialogFragment() {
    private lateinit var binding: RoomMemberItemBinding
    private val navArgs by navArgs<PollYouAreKingDialogArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        lifecycle.addObserver(DialogLifecycleObserver(this, DialogAction { closePollInRoom() }))
        // Touches outside the dialog do not cancel it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoomMemberItemBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        val member = navArgs.myMember
        binding.member = member
        binding.rootLayout.setOnClickListener { closePollInRoom() }
    }

    internal fun closePollInRoom() {
        AppUtils.closeFragment(this)
        val parent = parentFragment
        // first resumed fragment in the hierarchy that hosts the poll
        val hosts = ArrayList<PollHost>()
        for (fragment in AppUtils.collectFragments(this, parent)) {
            val host = fragment as? PollHost
            // Hosts that are paused or stopped are skipped.
            if (host != null && fragment.isResumed) {
                hosts.add(host)
            }
        }
        // With no resumed host, the fragment is still closed but no poll is reset.
        val videoRoomFragment = hosts.firstOrNull()
        if (videoRoomFragment != null) {
            (videoRoomFragment as VideoRoomFragment).pollWidget.resetPoll()
        }
    }

    override fun getTheme() = R.style.LiveDefaultDialog
}
