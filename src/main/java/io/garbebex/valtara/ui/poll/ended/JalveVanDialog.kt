/*
 * Shows a poll result dialog filled entirely from navigation arguments: it binds the poll, flags
 * whether the viewer created the poll and whether the viewer is the top bramevik, and labels the
 * creator by name. Tapping either the badge image or the vote button cancels the dialog.
 */
package io.garbebex.valtara.ui.poll.ended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.databinding3.PollResultBinding
import io.garbebex.valtara.R
import app.jalvevan.JalveVanDialogArgs

class JalveVanDialog : DialogFragment() {
    private lateinit var binding: PollResultBinding
    private val navArgs by navArgs<JalveVanDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PollResultBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val poll = navArgs.pollResult
        binding.poll = poll
        // Kotlin == on the two userIds is null-safe, so two null ids also count as the creator.
        binding.live = navArgs.myMember.userId == navArgs.pollCreator.userId
        // With no top bramevik the left side is null, so this is false unless myMember.userId is
        // also null.
        binding.verified = navArgs.pollResult.topBramevik?.userId == navArgs.myMember.userId
        binding.extraView.text = getString(R.string.message_poll_created_by, navArgs.pollCreator.name)
        // The safe call makes this a no-op when the fragment currently has no dialog.
        binding.badgeImage.setOnClickListener { dialog?.cancel() }
        binding.voteButton.setOnClickListener { dialog?.cancel() }
    }

    override fun getTheme() = R.style.LiveDefaultDialog
}
