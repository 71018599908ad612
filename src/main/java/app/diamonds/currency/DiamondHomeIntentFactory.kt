/*
 * Builds the Intent that opens DiamondHomeActivity and passes the source string and the chosen
 * discover page as extras.
 */
package app.diamonds.currency

import android.content.Context
import android.content.Intent
import io.garbebex.diamonds.ui.home.root.DiamondHomeActivity
import io.diamonds.api.navigation.DiamondsDiscoverPage

class DiamondHomeIntentFactory {

    fun createIntent(
        context: Context,
        source: String?,
        page: DiamondsDiscoverPage
    ): Intent = Intent(context, DiamondHomeActivity::class.java).apply {
        putExtra("KEY_DIAMONDS_INTENT_DATA_SOURCE", source)
        // The page travels as its enum ordinal, so reordering DiamondsDiscoverPage constants
        // changes the number sent.
        putExtra("diamondDeeplinkCategory", page.ordinal)
    }
}
