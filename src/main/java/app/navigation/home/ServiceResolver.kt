/*
 * Looks up a navigator or binder in the fragment's scope, chosen by kind, with no qualifier or
 * parameters. Any other kind returns the fragment itself.
 */
package app.navigation.home

import app.config.LifecycleOwnerBinder
import app.deeplink3.DeeplinkNavigator
import config.CursorUtil as ScopeUtils
import io.garbebex.valtara.ui.home.live.HomeLiveFragment
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator

class ServiceResolver(val fragment: HomeLiveFragment, val kind : Int) : () -> Any?  {
    override fun invoke(): Any? = when(kind){
        0->{
            ScopeUtils.scopeOf(fragment).get<LiveRoomNavigator>(LiveRoomNavigator::class, null, null)
        }
        1->{
            ScopeUtils.scopeOf(fragment).get<DeeplinkNavigator>(DeeplinkNavigator::class, null, null)
        }
        2->{
            ScopeUtils.scopeOf(fragment).get<LifecycleOwnerBinder>(LifecycleOwnerBinder::class, null, null)
        }
        else->{
            fragment
        }
    }
}
