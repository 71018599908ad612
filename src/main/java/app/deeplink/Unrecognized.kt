/*
 * DeeplinkRouter's result when no route matches and the path is not exactly one segment.
 */
package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore

data class Unrecognized(val url: Uri) : EntryPointStore(url)
