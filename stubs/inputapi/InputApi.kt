// Compose text input's platform helpers under the names that the app's code uses (inputapi): LocaleApi.setHintLocales
// puts the field's hint locales (Compose's LocaleList) on the EditorInfo as the platform's LocaleList (API 24+, null
// for none); HandwritingApi.enable lists the stylus handwriting gestures the field takes (select, delete, select
// range, delete range, join or split, insert, remove space; API 34+), as Compose's EditorInfoApi34 does.
package inputapi

import android.annotation.SuppressLint
import android.os.Build
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture
import androidx.compose.ui.text.intl.LocaleList
import java.util.Locale

class LocaleApi private constructor() {
    @SuppressLint("NewApi")
    fun setHintLocales(info: EditorInfo, locales: LocaleList) {
        if (locales == LocaleList.Empty) {
            info.hintLocales = null
            return
        }
        val platform = locales.localeList.map { Locale.forLanguageTag(it.toLanguageTag()) }
        info.hintLocales = android.os.LocaleList(*platform.toTypedArray())
    }

    companion object {
        @JvmField
        val INSTANCE: LocaleApi = LocaleApi()
    }
}

class HandwritingApi private constructor() {
    @SuppressLint("NewApi")
    fun enable(info: EditorInfo) {
        if (Build.VERSION.SDK_INT < 34) {
            return
        }
        info.supportedHandwritingGestures = listOf(
            SelectGesture::class.java, DeleteGesture::class.java, SelectRangeGesture::class.java,
            DeleteRangeGesture::class.java, JoinOrSplitGesture::class.java, InsertGesture::class.java,
            RemoveSpaceGesture::class.java
        )
    }

    companion object {
        @JvmField
        val INSTANCE: HandwritingApi = HandwritingApi()
    }
}
