// A stand-in for a font request's callback under the name the app's code uses (fonts.FontCallback):
// onFontLoaded gets the typeface that was retrieved.
package fonts

import android.graphics.Typeface

fun interface FontCallback {
    fun onFontLoaded(typeface: Typeface?)
}
