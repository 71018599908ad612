/*
 * Shows a bottom sheet with a two-button layout in JoinDialogTheme. Both buttons share one
 * listener class, told apart by an integer index, and the message names the admin passed through
 * navigation arguments.
 */
package io.garbebex.valtara.ui.video.waitlist.audience

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.databinding3.DialogButtonsBinding2 as DialogButtonsBinding
import insets.setEdgePadding
import io.garbebex.valtara.R
import app.valtara.joindialog.JoinLiveInDialogArgs
import app.valtara.joindialog.JoinLiveInDialogClickListener
import app.valtara.membersheet.BaseBottomSheet

class JoinLiveInDialog : BaseBottomSheet<DialogButtonsBinding>(
    R.layout.dialog_video_room_join_live
) {
    private val args: JoinLiveInDialogArgs by navArgs()

    override fun getTheme(): Int {
        return R.style.JoinDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Index 0 marks the right button and 1 the left; keep these values in step with how
        // JoinLiveInDialogClickListener reads them.
        binding.rightButton.setOnClickListener(JoinLiveInDialogClickListener(this, 0))
        binding.leftButton.setOnClickListener(JoinLiveInDialogClickListener(this, 1))
        // adminName fills the format argument of prompt_join_livestream; navArgs throws if the
        // dialog was opened with no arguments.
        binding.messageView.text = getString(R.string.prompt_join_livestream, args.adminName)
        binding.buttonContainer.setEdgePadding(5, true)
    }
}
