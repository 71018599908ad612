package ui.quality.state

import app.deeplink3.DeeplinkNavigator
import io.garbebex.astro.ui.quality.AstroQualityFragment
import provider.Provider
import util.CursorUtil

class QualityFragmentProvider(
    val fragment: AstroQualityFragment,
    val kind: Int
) : Provider {

    /** The screen this provider serves, under the name the view model factory reads. */
    val owner get() = fragment

    /**
     * Kind 0 resolves DeeplinkNavigator from the fragment's scope; any other kind returns the
     * fragment itself.
     */
    override fun invoke(): Any? = fragment.run {
        when (kind) {
            0 -> CursorUtil.getScope(fragment).get<DeeplinkNavigator>(DeeplinkNavigator::class, null, null)
            else -> fragment
        }
    }
}
