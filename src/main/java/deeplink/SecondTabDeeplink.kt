package deeplink

import android.net.Uri
import entrypoint.EntryPointStore

/**
 * A deeplink that opens the home screen on its second tab.
 */
class SecondTabDeeplink(uri: Uri) : EntryPointStore(uri)
