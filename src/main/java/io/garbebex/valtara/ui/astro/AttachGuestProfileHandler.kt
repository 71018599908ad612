/*
 * Shows each received profile in the guest form; a null value leaves the current guest unchanged.
 */
package io.garbebex.valtara.ui.astro

import io.profile.api.domain.entity.AstroProfile

internal class AttachGuestProfileHandler(private val receiver: AstroFragment) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {

      (p1 as AstroProfile?)?.let {
          receiver.binding.guestProfile.astroUser = it
      }

  }
}
