/*
 * Shows a room-closing notice whose plural text depends on whether the viewer owns the room and is
 * filled with the closing time from the navigation arguments. Its icon and button both only
 * dismiss it.
 */
package io.garbebex.valtara.ui.video.alert

import app.ui.alert.LiveClosureCameraOffDialogArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.databinding3.ActionCardBinding

class LiveClosureCameraOffDialog : DialogFragment() {
  /**
   * The arguments are read lazily from the fragment's arguments on first use, here in
   * onViewCreated.
   */
  private val navArgs by navArgs<LiveClosureCameraOffDialogArgs>()
  private lateinit var binding: ActionCardBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = ActionCardBinding.inflate(
      /* inflater         = */ inflater,
      /* container        = */ null,
      /* attachToRoot     = */ false,
    )
   return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.icon.setOnClickListener { dismiss() }
    binding.button.setOnClickListener { dismiss() }
    // One plural resource is used for owners and another for everyone else.
    val timeUnit = if (navArgs.isOwner) 2131886090 else 2131886089
    // The Int form of timeToClose picks the plural form and the raw value fills the text, so a
    // value of 1 selects the singular form in English.
    binding.label.text = resources.getQuantityString(
      /* id       = */ timeUnit,
      /* quantity = */ navArgs.timeToClose.toInt(),
      /* ...args  = */ navArgs.timeToClose
    )
  }

  override fun getTheme(): Int = 2132083315
}
