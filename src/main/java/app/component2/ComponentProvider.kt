/*
 * Resolves one dependency from service.parentKoin each time invoke runs, choosing its type by
 * kind.
 */
package app.component2

import app.config6.AppInfo
import app.di.Provider
import app.profile.ProfileManager
import app.scope.parentKoin
import io.garbebex.valtara.component.push.NotificationProducer
import io.garbebex.valtara.component.service.BaseCallService

class ComponentProvider(private val service: BaseCallService<*>, private val kind: Int) : Provider {
    /**
     * Kind 0 yields AppInfo, 1 yields NotificationProducer, and every other value, negatives
     * included, yields ProfileManager.
     */
    override fun invoke(): Any = when (kind) {
        0 -> service.parentKoin.get(AppInfo::class, null, null)
        1 -> service.parentKoin.get(NotificationProducer::class, null, null)
        else -> service.parentKoin.get(ProfileManager::class, null, null)
    }
}
