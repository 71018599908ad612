package deeplink

import android.net.Uri
import entrypoint.EntryPointStore

/**
 * A deeplink that opens the home screen on its third tab.
 */
class ThirdTabDeeplink(uri: Uri) : EntryPointStore(uri)
