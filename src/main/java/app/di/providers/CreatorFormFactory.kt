/*
 * Supplies one dependency for a CreatorFormActivity, chosen by kind. Kind 0 and 1 resolve
 * EmptyBridgeHandler and UserSessionStore from the activity's scope with no qualifier or
 * parameters. Any other kind builds a GoLiveViewModel bound to the activity's own view model store
 * and default creation extras.
 */
package app.di.providers

import androidx.activity.ComponentActivity
import app.bridge.empty.EmptyBridgeHandler
import app.di.Provider
import app.messaging.MessagingUtils
import io.garbebex.valtara.ui.creator.CreatorFormActivity
import io.profile.data.repository.UserSessionStore

@Suppress("MagicNumber")
class CreatorFormFactory(private val activity: CreatorFormActivity, private val kind: Int) :
    Provider {
    override fun invoke(): Any = when (kind) {
        0 -> activity.scopeOf().resolve(EmptyBridgeHandler::class, null, null)
        1 -> activity.scopeOf().resolve(UserSessionStore::class, null, null)
        else -> {
            // The cast gives access to viewModelStore and defaultViewModelCreationExtras, which
            // createViewModel needs alongside the activity's scope.
            val owner = activity as ComponentActivity
            MessagingUtils.createViewModel(
                GoLiveViewModel::class,
                owner.viewModelStore,
                owner.defaultViewModelCreationExtras,
                null,
                owner.scopeOf(),
                null,
            )
        }
    }
}
