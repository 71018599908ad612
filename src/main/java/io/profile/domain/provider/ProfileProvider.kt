package io.profile.domain.provider

import androidx.lifecycle.K_2

/**
 * Holds the profile state that ProfileViewModel exposes; one instance (ProfileProviderDefinitions,
 * id 0) is shared by every view model that resolves it.
 */
class ProfileProvider {
    val profileState = K_2<Any?>()
}
