/*
 * Resolves one dependency from the fragment's scope by a fixed numeric id, using no qualifier and
 * no parameters. Ids 0 to 8 each map to one type, and any other id returns the fragment itself.
 * Each call queries the scope again, and the returned value is typed as Any, so callers must cast
 * it to the type that matches their id.
 */
package app.menu

import account.AccountRepository
import app.base3.GarbebexActivityNavigator
import app.diamonds.currency.DiamondHomeIntentFactory
import app.featureconfig.RemoteFeatureConfig
import app.follow.factory.FollowerIntentFactory
import common.SharedService
import config.CursorUtil
import functions.Provider
import history.OrderHistoryLauncher
import io.menu.internal.ui.menu.MenuFragment
import menu.MenuService
import profile.launcher.UserProfileLauncher

class MenuServiceResolver(
    val fragment: MenuFragment,
    val id: Int,
) : Provider {
    override fun invoke(): Any {
        val b = fragment
        when (id) {
            // The caller and this table must agree on ids. For example, id 5 yields MenuService
            // and id 7 yields OrderHistoryLauncher.
            0 -> return CursorUtil.scopeOf(b).get(DiamondHomeIntentFactory::class, null, null)
            1 -> return CursorUtil.scopeOf(b).get(GarbebexActivityNavigator::class, null, null)
            2 -> return CursorUtil.scopeOf(b).get(AccountRepository::class, null, null)
            3 -> return CursorUtil.scopeOf(b).get(UserProfileLauncher::class, null, null)
            4 -> return CursorUtil.scopeOf(b).get(RemoteFeatureConfig::class, null, null)
            5 -> return CursorUtil.scopeOf(b).get(MenuService::class, null, null)
            6 -> return CursorUtil.scopeOf(b).get(FollowerIntentFactory::class, null, null)
            7 -> return CursorUtil.scopeOf(b).get(OrderHistoryLauncher::class, null, null)
            8 -> return CursorUtil.scopeOf(b).get(SharedService::class, null, null)
            else -> return b
        }
    }
}
