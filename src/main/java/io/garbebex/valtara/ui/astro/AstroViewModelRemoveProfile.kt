package io.garbebex.valtara.ui.astro

import io.profile.api.domain.entity.AstroProfile

fun AstroViewModel.removeProfile(profile: AstroProfile) {
  // The list is copied, and only the first equal entry is removed.
  profiles = profiles.toMutableList().also { it.remove(profile) }
  profileListState.value = profiles
}
