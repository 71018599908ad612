/*
 * Sends each new profile list to both lists: the primary list gets it as is, and the secondary
 * list drops the pending profile.
 */
package io.garbebex.valtara.ui.astro

import app.astro2.AstroDataHolder
import app.delegate.DelegateListAdapter
import app.delegate.SelectableItem

internal class AttachProfileListHandler(private val receiver: AstroFragment) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
      (receiver.binding.primaryList.adapter as? DelegateListAdapter)?.submitList((p1 as List<SelectableItem>))
      (receiver.binding.secondaryList.adapter as? DelegateListAdapter)?.submitList(
          (p1 as List<SelectableItem>).let {
              val profile = receiver.viewModel.pendingProfileLive.value
              if(profile != null) {
                  // Only AstroDataHolder items are compared, by numericId; items of other types
                  // always stay.
                  it.filterNot { item -> item is AstroDataHolder && item.astro.numericId == profile.numericId }
              } else it
          }
      )
  }
}
