// The API 26 call that coil's bitmap decode (merged into the app's dispatcher) makes through one helper
// (compat.Api26Helper), as the platform's own: BitmapFactory.Options.inPreferredColorSpace.
package compat

import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import androidx.annotation.RequiresApi

@RequiresApi(26)
object Api26Helper {
    @JvmStatic
    fun setPreferredColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace) {
        options.inPreferredColorSpace = colorSpace
    }
}
