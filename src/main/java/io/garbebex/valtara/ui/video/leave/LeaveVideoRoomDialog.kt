/*
 * Fills the leave dialog's texts when the view is created, choosing one of two text sets by
 * ownership. A click on the primary button looks up the room screen before the dialog closes.
 */
package io.garbebex.valtara.ui.video.leave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.databinding3.AbstractTwoButtonBinding
import app.support.utils.AppUtils
import io.garbebex.valtara.ui.video.VideoRoomFragment
import leave.LeaveVideoRoomDialogArgs

/**
 * Confirmation for leaving the room. Both buttons dismiss; the primary one first hands the choice
 * to the resumed room under this dialog (its view model's exit event, which leaves the room).
 */
class LeaveVideoRoomDialog : DialogFragment() {
  private lateinit var binding: AbstractTwoButtonBinding
  private val navArgs: LeaveVideoRoomDialogArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = AbstractTwoButtonBinding.inflate(
      /* inflater         = */ inflater,
      /* container        = */ null,
      /* attachToRoot     = */ false,
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Owners and other members each get their own title, body and primary label, while the
    // secondary label is shared.
    val (title, body, primaryButtonText) = if (navArgs.isOwner) {
      Triple(
        2132018339,
        2132018337,
        2132018341,
      )
    } else {
      Triple(
        2132018340,
        2132018338,
        2132018336,
      )
    }
    binding.titleText.setText(title)
    binding.bodyText.setText(body)
    binding.secondaryButton.setText(2132018342)
    binding.primaryButton.apply {
      setText(primaryButtonText)
      setOnClickListener {
        // Only the first match that is both a VideoRoomFragment and resumed is used; with no match
        // nothing is called and the dialog still closes.
        AppUtils.collectFragments(this@LeaveVideoRoomDialog, parentFragment, null, 6)
          .firstOrNull { it is VideoRoomFragment && it.isResumed }
          ?.let { (it as VideoRoomFragment).audioViewModel.exitEvent.call() }
        // Dismissing after the exit call means the room receives the event while this dialog is
        // still attached.
        dismiss()
      }
    }
    // The secondary button leaves the room untouched.
    binding.secondaryButton.setOnClickListener { dismiss() }
  }

  override fun getTheme(): Int = 2132083247
}
