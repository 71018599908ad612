/*
 * Shows a plain notice whose image and gradient button both only dismiss it, returning nothing to
 * the caller.
 */
package io.garbebex.valtara.ui.video.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding3.AbstractGradientButtonBinding

class LiveCameraOffDialog : DialogFragment() {
  private lateinit var binding: AbstractGradientButtonBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The binding is inflated with no parent because the dialog window supplies one; onViewCreated
    // reads this lateinit field, so it must run after onCreateView.
    binding = AbstractGradientButtonBinding.inflate(
      /* inflater         = */ inflater,
      /* container        = */ null,
      /* attachToRoot     = */ false,
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Tying data binding to the view lifecycle stops bound updates once the dialog's view is
    // destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.imageView.setOnClickListener { dismiss() }
    binding.gradientButton.setOnClickListener { dismiss() }
  }

  override fun getTheme(): Int = 2132083315
}
