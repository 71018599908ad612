// A stand-in for androidx.core's InputContentInfoCompat implementation of API 25 and above
// (contentinfo.InputContentInfoApi25): the platform InputContentInfo of the content uri.
package contentinfo

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

class InputContentInfoApi25(uri: Uri?, description: ClipDescription?, linkUri: Uri?) {
    val info = InputContentInfo(uri!!, description!!, linkUri)
}
