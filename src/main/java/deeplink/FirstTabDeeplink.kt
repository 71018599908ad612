package deeplink

import android.net.Uri
import entrypoint.EntryPointStore

/**
 * A deeplink that opens the home screen on its first tab.
 */
class FirstTabDeeplink(uri: Uri) : EntryPointStore(uri)
