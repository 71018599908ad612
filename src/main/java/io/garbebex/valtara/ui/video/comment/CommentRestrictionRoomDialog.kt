/*
 * Shows a two-button dialog about a comment restriction in the room. Both buttons only dismiss it,
 * so either choice closes it with no further effect.
 */
package io.garbebex.valtara.ui.video.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding3.TwoButtonBinding

class CommentRestrictionRoomDialog : DialogFragment() {
  private lateinit var binding: TwoButtonBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = TwoButtonBinding.inflate(
      /* inflater         = */ inflater,
      /* container        = */ null,
      /* attachToRoot     = */ false,
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.positiveButton.setOnClickListener { dismiss() }
    binding.negativeButton.setOnClickListener { dismiss() }
  }

  /**
   * The same theme value is used by LeaveVideoRoomDialog, so the two dialogs are styled alike.
   */
  override fun getTheme(): Int = 2132083247
}
