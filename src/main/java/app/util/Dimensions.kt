package app.util

import android.content.res.Resources

/** A size in pixels as scaled pixels (sp), by the display's font scale: what TextView.textSize takes. */
fun Int.pxToSp(): Float = this / Resources.getSystem().displayMetrics.scaledDensity
