// AndroidX core's EditorInfoCompat helpers under the names that the app's code uses (editorcompat):
// EditorInfoSupport.setInitialSurroundingText hands on to EditorInfoCompat; StylusSupport.setHandwritingEnabled is
// EditorInfo.setStylusHandwritingEnabled (API 35, which the callers check first).
package editorcompat

import android.annotation.SuppressLint
import android.view.inputmethod.EditorInfo
import androidx.core.view.inputmethod.EditorInfoCompat

object EditorInfoSupport {
    @JvmStatic
    fun setInitialSurroundingText(info: EditorInfo, text: CharSequence) =
        EditorInfoCompat.setInitialSurroundingText(info, text)
}

object StylusSupport {
    @JvmStatic
    @SuppressLint("NewApi")
    fun setHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
        info.setStylusHandwritingEnabled(enabled)
    }
}
