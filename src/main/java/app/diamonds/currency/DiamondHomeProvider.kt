/*
 * Acts as a zero-argument factory for the home fragment and picks its product by kind. Kind 0
 * gives the data source string, 1 gives Koin parameters, 2 gives a ViewPagerController over the
 * bound pager, and any other kind gives an offer adapter.
 */
package app.diamonds.currency

import app.callbacks.OfferCallback
import app.diamonds.DiamondsOfferAdapter
import app.databinding6.FeedTabsBinding as DiamondHomeBinding
import io.garbebex.diamonds.ui.home.DiamondHomeFragment
import org.koin.core.parameter.parametersOf
import viewpager.binding.ViewPagerController

class DiamondHomeProvider(val fragment: DiamondHomeFragment, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        val fragment = fragment
        return when(kind) {
            // A missing or blank argument falls back to the activity intent extra, then to an
            // empty string; for example, an argument of " " yields the intent's value.
            0 -> (fragment.arguments?.getString("KEY_DIAMONDS_INTENT_DATA_SOURCE") ?: "")
                .takeUnless { it.isBlank() } ?: fragment.activity?.intent?.getStringExtra(
                    "KEY_DIAMONDS_INTENT_DATA_SOURCE") ?: ""

            1 -> {
                parametersOf(fragment.analyticsSource, fragment)
            }

            // Throws if the binding is null or is not a FeedTabsBinding, so this must run only
            // after the view is bound.
            2 -> {
                (fragment.binding!! as DiamondHomeBinding).viewPager
                    .let{ ViewPagerController(it) }
            }

            else -> {
                DiamondsOfferAdapter(fragment.imageLoader.value, OfferCallback(fragment, 6))
            }
        }
    }
}
