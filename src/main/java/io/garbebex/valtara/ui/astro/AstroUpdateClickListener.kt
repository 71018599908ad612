/*
 * Confirms the astro form: it checks the host form (and the guest form when statusText is
 * selected), saves the profiles in the view model scope, then shows the button as loading.
 */
package io.garbebex.valtara.ui.astro

import android.view.View
import androidx.lifecycle.viewModelScope
import astroevents.DismissScreen
import kotlinx.coroutines.launch

class AstroUpdateClickListener(private val fragment: AstroFragment) : View.OnClickListener {
  override fun onClick(view: View) {
      val isHostAndGuestSelected = fragment.binding.statusText.isSelected
      // Does nothing while the button is already loading or any required form fails validation.
      if(!if (isHostAndGuestSelected) fragment.binding.hostProfile.validateForm() && fragment.binding.guestProfile.validateForm() && !fragment.binding.actionButton.isLoading else fragment.binding.hostProfile.validateForm() && !fragment.binding.actionButton.isLoading) return
      fragment.viewModel.run {
          val hostProfile = fragment.binding.hostProfile.astroUser
          val guestProfile = fragment.binding.guestProfile.astroUser.takeIf { isHostAndGuestSelected }
          viewModelScope.launch {
              val savedHost = saveProfile(hostProfile) ?: return@launch
              session.put(savedHost.id, "key_selected_astro_profile")
              // A failed guest save stops here, but the host id has already been stored in
              // session.
              if (guestProfile != null && saveProfile(guestProfile) == null) return@launch
              pendingProfileLive.value = hostProfile
              errorEvent.value = DismissScreen
          }
      }
      fragment.binding.actionButton.setLoading(true)
  }
}
