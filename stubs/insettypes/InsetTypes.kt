// A stand-in for the Insetter library's windowInsetTypesOf (not served) in the shrunk form the app's code calls
// (insettypes.InsetTypes.mask(defaults)): the arguments were folded away, so the mask is read from the callers,
// which name them: 248 gives the system bars (status and navigation bars), 247 the IME; WindowInsetsCompat.Type's.
package insettypes

import androidx.core.view.WindowInsetsCompat

object InsetTypes {
    @JvmStatic
    fun mask(defaults: Int): Int = when (defaults) {
        248 -> WindowInsetsCompat.Type.systemBars()
        247 -> WindowInsetsCompat.Type.ime()
        else -> 0
    }
}
