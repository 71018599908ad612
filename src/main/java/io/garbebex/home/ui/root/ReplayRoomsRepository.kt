package io.garbebex.home.ui.root

import kotlinx.coroutines.flow.Flow

/**
 * Changes of the user's profile type, which the home view model answers by fetching the own
 * profile again.
 */
interface ReplayRoomsRepository {
    val profileTypeState: Flow<ProfileTypeUpdate>

    class ProfileTypeUpdate(val state: ProfileTypeState)

    sealed interface ProfileTypeState {
        object ProfileTypeChanges : ProfileTypeState
    }
}
