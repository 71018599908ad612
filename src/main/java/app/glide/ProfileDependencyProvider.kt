/*
 * Resolves one dependency of the profile web screen from the owner fragment's scope, chosen by
 * kind: 0 gives the JS event factory, 1 the session store and 2 the profile launcher. Any other
 * kind returns the owner itself.
 */
package app.glide

import callbacks.Provider
import io.profile.data.repository.UserSessionStore
import profile.UserProfileLauncher
import util.CursorUtil

class ProfileDependencyProvider(
    val owner: ProfileWebFragment,
    val kind: Int,
) : Provider {
    override fun invoke(): Any =
        when (kind) {
            0 -> CursorUtil.getScope(owner).get<ProfileJsEventFactory>(ProfileJsEventFactory::class, null, null)
            1 -> CursorUtil.getScope(owner).get<UserSessionStore>(UserSessionStore::class, null, null)
            2 -> CursorUtil.getScope(owner).get<UserProfileLauncher>(UserProfileLauncher::class, null, null)
            else -> owner
        }
}
