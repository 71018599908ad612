// A stand-in for Material's collapsing-text helper under the short name a shrinker gave it
// (com.google.android.material.internal.b): o sets the collapsed typeface (true when it changed), i recalculates.
package com.google.android.material.internal

import android.graphics.Typeface

open class b {
    var collapsedTypeface: Typeface? = null
    var recalculations = 0

    fun o(typeface: Typeface?): Boolean {
        if (collapsedTypeface == typeface) return false
        collapsedTypeface = typeface
        return true
    }

    fun i(force: Boolean) {
        recalculations++
    }
}
