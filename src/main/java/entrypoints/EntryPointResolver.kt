package entrypoints

import app.deeplink.DeeplinkRouter
import app.prefs.EntryPointStore
import home.menu.HomeMenuProvider
import io.profile.data.repository.UserSessionStore

/**
 * What the home screen needs to reopen where the user last was when it starts without a
 * deeplink: the store of the last entry point (key_last_entry_point) and of the menu it belongs
 * to (key_remote_entry_point), the remote menu for the signed-in profile type, and the parser
 * of the stored entry point's uri.
 */
class EntryPointResolver(
    val store: EntryPointStore,
    val menuBuilder: HomeMenuProvider,
    val configSource: UserSessionStore,
    val parser: DeeplinkRouter
)
