/*
 * Bound mutable reference to userProfile on the AstroHomeUiState receiver. get returns the
 * profile, which may be null, and set replaces it.
 */
package io.garbebex.astro.ui.home

import astro.home.AstroHomeUiState
import io.profile.domain.entity.profile.UserProfileV2
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class UserProperty(
    receiver: Any?,
    ownerType: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : MutablePropertyReference0Impl(
    receiver,
    ownerType,
    name,
    signature,
    flags,
) {
    override fun get(): Any? {
        return (receiver as AstroHomeUiState).userProfile
    }

    /**
     * Null clears the profile. Any value that is not a UserProfileV2 throws.
     */
    override fun set(value: Any?) {
        (receiver as AstroHomeUiState).userProfile = (value as UserProfileV2?)
    }
}
