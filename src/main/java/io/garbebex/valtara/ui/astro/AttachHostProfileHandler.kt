/*
 * Shows each received profile in the host form; a null value makes the cast throw.
 */
package io.garbebex.valtara.ui.astro

import io.profile.api.domain.entity.AstroProfile

internal class AttachHostProfileHandler(private val receiver: AstroFragment) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
      receiver.binding.hostProfile.astroUser = p1 as AstroProfile
  }
}
