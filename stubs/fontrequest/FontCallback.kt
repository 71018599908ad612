// A stand-in for a font request's callback (the app's code names it fonts.FontCallback; a package `fonts` would put a
// fonts/ folder on the class path, where Robolectric looks up its system fonts): onFontLoaded gets the typeface that
// was retrieved.
package fontrequest

import android.graphics.Typeface

fun interface FontCallback {
    fun onFontLoaded(typeface: Typeface?)
}
