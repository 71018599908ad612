/*
 * Lazily supplies one object for the fragment, chosen by type. Types 0, 1 and 2 look up
 * ProfileNavigation, RoomPermissions or NotificationPermissionHelper in the fragment's dependency
 * scope, and any other type returns the fragment itself.
 */
package app.lanvafen

import app.di.dependencyScope
import app.live.room.RoomPermissions
import io.profile.api.launcher.ProfileNavigation
import app.notify2.NotificationPermissionHelper
import io.garbebex.valtara.ui.end.LanvaFenSessionFragment

internal class LanvaFenDependencyProvider(val fragment: LanvaFenSessionFragment, val type: Int) : () -> Any {
    /**
     * Each call does a fresh scope lookup; nothing is cached here.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> fragment.dependencyScope().get<ProfileNavigation>(ProfileNavigation::class, null, null)
            1 -> fragment.dependencyScope().get<RoomPermissions>(RoomPermissions::class, null, null)
            2 -> fragment.dependencyScope().get<NotificationPermissionHelper>(NotificationPermissionHelper::class, null, null)
            else -> fragment
        }
    }
}
