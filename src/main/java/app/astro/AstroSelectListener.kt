/*
 * Takes a picked AstroProfile and hands it to the fragment's view model: type 0 calls
 * selectProfile, and any other type sets it as subProfile.
 */
package app.astro

import io.garbebex.valtara.ui.astro.AstroFragment
import io.profile.api.domain.entity.AstroProfile

import callbacks.ValueCallback2
import commands.ProfileLimitCommand

class AstroSelectListener constructor(val fragment: AstroFragment, val type: Int) :
    ValueCallback2 {
  override fun invoke(value: Any?): Any {
    val profile = value as AstroProfile
    when(type) {
      0 -> fragment.viewModel.selectProfile(profile)
      else -> {
        val viewModel = fragment.viewModel
        // A profile with numericId -1000 is refused once four or more profiles exist, and a
        // ProfileLimitCommand goes to errorEvent instead.
        if (profile.numericId == -1000 && viewModel.astroProfiles.size >= 4) {
          viewModel.errorEvent.k(ProfileLimitCommand(viewModel.astroProfiles))
        } else {
          viewModel.subProfile.value = profile
        }
      }
    }
    return Unit
  }
}
