// A stand-in for a font-loaded callback under the short name a shrinker gave it (J.c_2): i gets the typeface.
package J

import android.graphics.Typeface

interface c_2 {
    fun i(typeface: Typeface?)
}
