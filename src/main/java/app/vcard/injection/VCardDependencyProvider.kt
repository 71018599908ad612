/*
 * Supplies one dependency for VCardBalanceActivity, chosen by mode, from the scope that CursorUtil
 * returns for the activity. Modes 0 to 4 fetch a repository, resolver or app info directly. Any
 * other mode resolves BattleInitiationViewModel against the activity's view-model store and
 * creation extras.
 */
package app.vcard.injection

import auth.SettingsRepository
import app.chat.RoomRepository
import app.config6.AppInfo
import environment.EnvironmentResolver
import io.garbebex.home.core.ui.vcard.VCardBalanceActivity
import io.profile.data.repository.UserSessionStore
import util.CursorUtil
import viewmodel.ViewModelResolver

/**
 * Resolves the dependency selected by [mode] from the activity's scope.
 */
class VCardDependencyProvider(val activity: VCardBalanceActivity, val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            // Each call looks the scope up again instead of caching it, and passes null for both
            // remaining arguments of get.
            0 -> CursorUtil.scopeOf(activity).get(UserSessionStore::class, null, null)
            1 -> CursorUtil.scopeOf(activity).get(EnvironmentResolver::class, null, null)
            2 -> CursorUtil.scopeOf(activity).get(RoomRepository::class, null, null)
            3 -> CursorUtil.scopeOf(activity).get(SettingsRepository::class, null, null)
            4 -> CursorUtil.scopeOf(activity).get(AppInfo::class, null, null)
            else -> {
                // The view model is resolved through the activity's own store, so repeated calls
                // in this mode use the same store.
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = CursorUtil.scopeOf(activity)
                ViewModelResolver.resolve(BattleInitiationViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
        }
    }
}
