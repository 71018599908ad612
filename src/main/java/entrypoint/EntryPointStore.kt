package entrypoint

import android.net.Uri

/**
 * What a deeplink resolves to: each kind of deeplink extends this and keeps the uri it came from.
 */
abstract class EntryPointStore(val uri: Uri)
