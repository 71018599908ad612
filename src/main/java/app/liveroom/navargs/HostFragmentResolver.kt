/*
 * Supplies dependencies for a LiveHostFragment on demand. States 0, 1 and 2 fetch the session
 * repository, the profile repository and the remote feature config from the fragment's scope, and
 * any other state returns the fragment itself.
 */
package app.liveroom.navargs

import callback.Provider
import io.garbebex.valtara.ui.live.LiveHostFragment
import io.profile.data.repository.ProfileRepository
import app.notify2.SessionRepository as LiveRoomRepository
import app.featureconfig.RemoteFeatureConfig as RoomPreference
import scopes.ScopeLookup

class HostFragmentResolver(val ref: LiveHostFragment, val state: Int) : Provider {

    override fun invoke(): Any = when (state) {
        0 -> ScopeLookup.scopeOf(ref).get<LiveRoomRepository>(LiveRoomRepository::class, null, null)
        1 -> ScopeLookup.scopeOf(ref).get<ProfileRepository>(ProfileRepository::class, null, null)
        2 -> ScopeLookup.scopeOf(ref).get<RoomPreference>(RoomPreference::class, null, null)
        else -> ref
    }
}
