/*
 * Toggles an AstroFragment's profile section for type 0 and keeps the view model's subProfile in
 * step with it; any other type dismisses the fragment, allowing state loss.
 */
package app.astro

import android.view.View

import app.databinding3.AstroProfileBinding

import io.garbebex.valtara.ui.astro.AstroFragment

class AstroClickListener constructor(val fragment: AstroFragment, val type: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when(type) {
      0 -> {
        val binding = fragment.binding as AstroProfileBinding

        // The selected flag holds the expanded state, and the drawable, visibility and view-model
        // steps below all read it after this flip.
        binding.statusText.isSelected = !binding.statusText.isSelected

        binding.statusText.setCompoundDrawablesWithIntrinsicBounds(if(binding.statusText.isSelected) {
          binding.contentLayout.visibility = View.VISIBLE
          2131231936
        } else {
          binding.contentLayout.visibility = View.GONE
          2131231937
        }, 0, 0, 0)

        val viewModel = fragment.viewModel
        val profileSelected = binding.statusText.isSelected
        // Collapsing clears subProfile, while expanding selects the current profile only when none
        // is set, so an existing choice survives.
        if (!profileSelected) {
          viewModel.subProfile.value = null
        } else if (viewModel.subProfile.value == null) {
          // expanded without a current profile
          viewModel.selectCurrentProfile()
        }
      }
      else -> {
        fragment.dismissAllowingStateLoss()
      }
    }
  }
}
