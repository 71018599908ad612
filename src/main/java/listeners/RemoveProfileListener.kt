package listeners

import io.profile.api.domain.entity.AstroProfile

/**
 * Told that an astro profile was deleted (the delete confirmation dialog tells the resumed screen
 * listing the profiles, which drops it from its list).
 */
interface RemoveProfileListener {
    fun onRemoveProfile(astoProfile: AstroProfile)
}
