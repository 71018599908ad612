/*
 * Resolves one dependency for AstroProActivity, picked by the index fixed at construction. Indexes
 * 0 to 4 fetch UserSessionStore, EnvironmentResolver, DeeplinkParser, the activity navigator and
 * AppInfo from the activity's Koin scope. Any other index obtains a BattleInitiationViewModel
 * through MessagingUtils.createViewModel, using the activity's view model store, its creation
 * extras and the same scope. Each invoke repeats the lookup.
 */
package di.providers

import app.config6.AppInfo
import io.garbebex.valtara.ui.battle.BattleInitiationViewModel
import app.deeplink4.DeeplinkParser
import environment.EnvironmentResolver
import app.messaging.MessagingUtils
import app.base3.GarbebexActivityNavigator as ActivityNavigator
import io.garbebex.home.core.ui.astro.AstroProActivity
import io.profile.data.repository.UserSessionStore

class AstroDependencyProvider(
    private val activity: AstroProActivity,
    private val index: Int
) : () -> Any? {
    /**
     * For example, index 3 returns the ActivityNavigator, while 5 or -1 falls to the else branch
     * and yields the view model.
     */
    override fun invoke(): Any? = when (index) {
        0 -> CursorUtil.getKoinScope(activity).get<UserSessionStore>(UserSessionStore::class, null, null)
        1 -> CursorUtil.getKoinScope(activity).get<EnvironmentResolver>(EnvironmentResolver::class, null, null)
        2 -> CursorUtil.getKoinScope(activity).get<DeeplinkParser>(DeeplinkParser::class, null, null)
        3 -> CursorUtil.getKoinScope(activity).get<ActivityNavigator>(ActivityNavigator::class, null, null)
        4 -> CursorUtil.getKoinScope(activity).get<AppInfo>(AppInfo::class, null, null)
        else -> MessagingUtils.createViewModel(
            BattleInitiationViewModel::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            CursorUtil.getKoinScope(activity),
            null
        )
    }
}
