/*
 * Holds a case number and the AppNavigator that created it. On invoke it starts one of four
 * screens with that navigator's context and factories. AppNavigator builds one of these for each
 * guarded toolbar action and passes it to the login flow, so invoke runs from there and not when
 * the object is built.
 */
package app.holders

import android.content.Intent
import app.diamonds.store.storeIntent
import io.search.internal.ui.SearchActivity

// Starts the screen selected by caseId with the navigator's dependencies.
class DeferredLaunch(
    private val navigator: AppNavigator,
    private val caseId: Int
) : () -> Unit {

    override fun invoke() {
        // Cases 0 to 2 pass the factory's transition bundle. Any other number, including
        // AppNavigator's 3, opens search with no options bundle.
        when (caseId) {
            0 -> {
                val context = navigator.context
                val activityNavigator = navigator.intentFactory

                context.startActivity(
                    activityNavigator.earningsIntent(context),
                    activityNavigator.transitionBundle(context)
                )
            }

            1 -> {
                val context = navigator.context
                // The bridge label is passed on as the store's product codes.
                val productCodes = navigator.navigatorBridge.label
                val host = navigator.host

                context.startActivity(
                    storeIntent(host, context, productCodes),
                    navigator.intentFactory.transitionBundle(context)
                )
            }

            2 -> {
                val context = navigator.context
                val activityNavigator = navigator.intentFactory

                context.startActivity(
                    activityNavigator.notificationIntent(context),
                    activityNavigator.transitionBundle(context)
                )
            }

            else -> {
                val context = navigator.context
                context.startActivity(
                    Intent(context, SearchActivity::class.java)
                )
            }
        }
    }
}
