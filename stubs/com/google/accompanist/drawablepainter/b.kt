// A stand-in for the shrunk holder of accompanist's main-thread handler: a is a Lazy<Handler>.
package com.google.accompanist.drawablepainter

import android.os.Handler
import android.os.Looper

object b {
    @JvmField
    val a: Any = lazy { Handler(Looper.getMainLooper()) }
}
