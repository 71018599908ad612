package render

import android.content.Context
import app.valtara.effects.DensityUtils

/** An effect layout size or padding scaled for the screen density (-1 stays -1). */
fun Int.scaleForDensity(context: Context): Int = DensityUtils.scaleForDensity(this, context)
