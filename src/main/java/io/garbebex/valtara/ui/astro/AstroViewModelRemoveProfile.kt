/*
 * Removes one profile, matched by equality, from the view model's list and publishes the new list.
 */
package io.garbebex.valtara.ui.astro

import io.profile.api.domain.entity.AstroProfile

fun AstroViewModel.removeProfile(profile: AstroProfile) {
  astroProfiles = astroProfiles.toMutableList().also { it.remove(profile) }
  profileListLive.liveData.value = astroProfiles
}
