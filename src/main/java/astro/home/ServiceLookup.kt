/*
 * Resolves one dependency from the fragment's scope on each invoke, with the type chosen by kind.
 * Kinds 0 to 5 ask ScopeLookup for a navigator, settings, launcher or marker type, and any other
 * kind returns the fragment itself.
 */
package astro.home

import app.deeplink3.DeeplinkNavigator
import functions.Provider
import io.garbebex.astro.ui.home.AstroHomeFragment
import app.markers2.LauncherActivityRef as LauncherTarget
import app.markers2.Marker
import navigation.ActivityNavigator
import scopes.ScopeLookup
import app.settings.AppSettings
import profile.UserProfileLauncher

class ServiceLookup(
    val fragment: AstroHomeFragment,
    private val kind: Int,
) : Provider {
    /**
     * Nothing is cached; every invoke calls ScopeLookup.scopeOf(fragment) again and passes null
     * for both remaining arguments.
     */
    override fun invoke(): Any = when (kind) {
        0 -> ScopeLookup.scopeOf(fragment).get<DeeplinkNavigator>(DeeplinkNavigator::class, null, null)
        1 -> ScopeLookup.scopeOf(fragment).get<AppSettings>(AppSettings::class, null, null)
        2 -> ScopeLookup.scopeOf(fragment).get<ActivityNavigator>(ActivityNavigator::class, null, null)
        3 -> ScopeLookup.scopeOf(fragment).get<UserProfileLauncher>(UserProfileLauncher::class, null, null)
        4 -> ScopeLookup.scopeOf(fragment).get<LauncherTarget>(LauncherTarget::class, null, null)
        5 -> ScopeLookup.scopeOf(fragment).get<Marker>(Marker::class, null, null)
        else -> fragment
    }
}
