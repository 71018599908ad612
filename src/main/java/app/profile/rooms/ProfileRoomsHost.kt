package app.profile.rooms

import io.garbebex.app.ui.profile.base.AbstractProfileViewModel

/**
 * The profile screen that hosts the rooms tab (AbstractProfileFragment): the tab reads the profile's rooms
 * and the loaded profile from its view model.
 */
interface ProfileRoomsHost {
    val profileViewModel: AbstractProfileViewModel
}
