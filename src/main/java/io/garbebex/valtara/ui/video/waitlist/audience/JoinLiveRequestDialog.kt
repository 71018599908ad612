/*
 * Shows the audience-side join sheet: a data-bound layout backed by a Koin-provided
 * JoinLiveRequestViewModel, two buttons sharing one listener class told apart by index, and text
 * naming the admin from navigation arguments.
 */
package io.garbebex.valtara.ui.video.waitlist.audience

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.databinding3.WaitlistAudienceBinding
import insets.setEdgePadding
import io.garbebex.valtara.R
import app.valtara.joindialog.JoinLiveRequestDialogArgs
import app.valtara.joindialog.JoinLiveRequestDialogClickListener
import app.valtara.membersheet.BaseBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel

class JoinLiveRequestDialog : BaseBottomSheet<WaitlistAudienceBinding>(
    R.layout.waitlist_audience
) {
    private val args: JoinLiveRequestDialogArgs by navArgs()
    /**
     * Resolved lazily, so the view model and the loading its init starts are created at the first
     * read in onViewCreated.
     */
    private val viewModel: JoinLiveRequestViewModel by viewModel()

    override fun getTheme(): Int {
        return R.style.JoinDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData expressions in the layout are not observed, so later
        // view-model updates would not reach the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.audienceViewModel = viewModel
        // Index 0 marks the invite button and 1 the remove button.
        binding.inviteButton.setOnClickListener(JoinLiveRequestDialogClickListener(this, 0))
        binding.removeButton.setOnClickListener(JoinLiveRequestDialogClickListener(this, 1))
        binding.emptyText.text = getString(R.string.send_invite_message, args.adminName)
        binding.actionRow.setEdgePadding(5, true)
    }
}
