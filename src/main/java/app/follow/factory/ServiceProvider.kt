/*
 * Resolves one object for a `FollowersFragment` each time it is invoked, chosen by `kind`. Kind 0
 * returns a `UserSessionStore` and kind 1 a `ProfileNavigation`, both from the fragment's scope
 * through `scopeOf`. Any other kind returns the fragment itself.
 */
package app.follow.factory

import app.di.CursorUtil.scopeOf
import io.profile.api.launcher.ProfileNavigation
import io.garbebex.app.ui.follow.FollowersFragment
import io.profile.data.repository.UserSessionStore

class ServiceProvider(
    private val owner: FollowersFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {

        return when(kind) {

            0 -> {
                val c = UserSessionStore::class
                // Both nulls are passed on unchanged, and the lookup repeats on every invoke.
                scopeOf(owner).get<UserSessionStore>(c, null, null)
            }

            1 -> {
                val c = ProfileNavigation::class
                scopeOf(owner).get<ProfileNavigation>(c, null, null)
            }

            else -> {
                owner
            }


        }


    }
}
