/*
 * Gives a no-argument factory whose result depends on the index fixed at construction. Indexes 0
 * to 3 fetch a UserSessionStore, EnvironmentResolver, OpenLevelsEventParser or
 * GarbebexActivityNavigator from the activity's scope.
 */
package app.webview.context2

import config.CursorUtil
import app.webbridge.OpenLevelsEventParser
import app.messaging.MessagingUtils
import app.base3.GarbebexActivityNavigator
import environment.EnvironmentResolver
import io.garbebex.home.core.ui.chatprice.ChatPriceActivity
import io.profile.data.repository.UserSessionStore

// Each index resolves one dependency of the activity from its scope.
class ChatPriceDependencyProvider(
    private val activity: ChatPriceActivity,
    private val index: Int,
) : () -> Any? {
    /**
     * The scope is fetched again on every call and nothing is cached. Any index outside 0 to 3,
     * negative ones included, creates a DiamondsContext view model from the activity's
     * viewModelStore and default creation extras.
     */
    override fun invoke(): Any? = when (index) {
        0 -> CursorUtil.getScope(activity).get(
            UserSessionStore::class,
            null,
            null
        )

        1 -> CursorUtil.getScope(activity).get(
            EnvironmentResolver::class,
            null,
            null
        )

        2 -> CursorUtil.getScope(activity).get(
            OpenLevelsEventParser::class,
            null,
            null
        )

        3 -> CursorUtil.getScope(activity).get(
            GarbebexActivityNavigator::class,
            null,
            null
        )

        else -> MessagingUtils.createViewModel(
            DiamondsContext::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            CursorUtil.getScope(activity),
            null
        )
    }
}
