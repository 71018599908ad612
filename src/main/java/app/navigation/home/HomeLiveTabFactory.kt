/*
 * Builds home live tab content, chosen by kind. Kind 0 makes a UserLive tab with a string resource
 * and a nested factory of kind 2. Kind 1 makes a Login entry wired to the fragment's close
 * handler. Any other kind registers a profile state handler under "LIVE_ROOM_TAB" and returns
 * Unit.
 */
package app.navigation.home

import hometab.Login
import hometab.UserLive
import io.garbebex.valtara.ui.home.live.HomeLiveFragment
import io.garbebex.valtara.ui.home.live.HomeLiveProfileStateHandler

class HomeLiveTabFactory(val fragment: HomeLiveFragment, val kind : Int) : () -> Any  {
    override fun invoke(): Any = when(kind){
        0-> {
            val s =
                fragment.getString(2132019277)
            UserLive(s, HomeLiveTabFactory(fragment, 2))
        }
        1-> {
            val handler = fragment::handleLoginCloseState
            Login(handler)
        }
        else->{
            fragment.tracker
                .register("LIVE_ROOM_TAB", HomeLiveProfileStateHandler(fragment))
            Unit
        }
    }
}
