/*
 * Resolves services from the fragment's Koin scope when invoked. Type 0 yields the deeplink
 * navigator, type 1 the notification prompt manager, and any other type the fragment itself.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.home.args

import notificationprompt.NotificationPromptManager
import app.deeplink3.DeeplinkNavigator
import io.garbebex.valtara.ui.home.dm.HomePaidChatFragment
import org.koin.android.ext.android.getKoinScope

class ServiceProviderCallback(val fragment: HomePaidChatFragment, val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            // Koin's get throws when the scope has no definition for the class.
            0 -> fragment.getKoinScope().get<DeeplinkNavigator>(DeeplinkNavigator::class, null, null)
            1 -> fragment.getKoinScope().get<NotificationPromptManager>(NotificationPromptManager::class, null, null)
            else -> fragment
        }
    }
}
