/*
 * Supplies a dependency for a HomeSelveRenFragment. Kinds 0 to 2 resolve DeeplinkNavigator,
 * LifecycleOwnerBinder and UserSessionStore from the fragment's scope with no qualifier or
 * parameters. Any other kind returns the fragment itself.
 */
package calvonix

import app.config.LifecycleOwnerBinder
import app.deeplink3.DeeplinkNavigator
import app.di.Provider
import io.garbebex.valtara.ui.home.oto.HomeSelveRenFragment
import io.profile.data.repository.UserSessionStore

@Suppress("MagicNumber")
class HomeSelveRenDependencies(
    private val fragment: HomeSelveRenFragment,
    private val kind: Int,
) : Provider {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.scopeOf().resolve(DeeplinkNavigator::class, null, null)
        1 -> fragment.scopeOf().resolve(LifecycleOwnerBinder::class, null, null)
        2 -> fragment.scopeOf().resolve(UserSessionStore::class, null, null)
        else -> fragment
    }
}
