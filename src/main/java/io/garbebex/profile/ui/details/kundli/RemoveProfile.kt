/*
 * Removes a profile locally: it copies the view model's items, drops the first equal entry and
 * republishes the list. An absent profile still republishes the unchanged list.
 */
package io.garbebex.profile.ui.details.kundli

import app.profile.di.ProfileKundliViewModel
import io.profile.api.domain.entity.AstroProfile

internal suspend fun removeProfile(roomViewModel: ProfileKundliViewModel, astoProfile: AstroProfile) {
    val profileList = roomViewModel.items.toMutableList()
    profileList.remove(astoProfile)
    roomViewModel.items = profileList
    roomViewModel.state.setValue(profileList)
}
