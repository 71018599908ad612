package app.liveroom.navargs

import callback.Provider
import io.garbebex.valtara.ui.live.LiveFragment
import livepager.PlaceholderPagerAdapter
import scopes.ScopeLookup

class LiveFragmentResolver(val ref: LiveFragment, val state: Int) : Provider {

    /**
     * States 0 and 1 resolve from the fragment's own scope. Every other state returns the fragment
     * itself.
     */
    override fun invoke(): Any = when (state) {
        0 -> ScopeLookup.scopeOf(ref).get(LiveNavigator::class, null, null)
        1 -> ScopeLookup.scopeOf(ref).get(PlaceholderPagerAdapter::class, null, null)
        else -> ref
    }
}
