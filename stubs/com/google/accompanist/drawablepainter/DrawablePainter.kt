// A stand-in for the shrunk copy of accompanist's DrawablePainter: the drawable it paints, and the
// two states (g: the invalidation tick, h: the drawable's intrinsic size) that its callback updates.
package com.google.accompanist.drawablepainter

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.geometry.Size

class DrawablePainter(val drawable: Drawable) {

    @JvmField
    val g: MutableState<Int> = mutableStateOf(0)

    @JvmField
    val h: MutableState<Size> = mutableStateOf(Size(9205357640488583168L))
}
