// A stand-in for androidx.core's InputContentInfoCompat fallback below API 25
// (contentinfolegacy.InputContentInfoFallback): it keeps the uri, description and link.
package contentinfolegacy

import android.content.ClipDescription
import android.net.Uri

class InputContentInfoFallback(val uri: Uri?, val description: ClipDescription?, val linkUri: Uri?, val kind: Int)
