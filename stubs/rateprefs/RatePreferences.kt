// Stand-in for the rating dialog library's preference helper (not served): the shared preferences
// file where the library keeps its launch count, install date and remind time.
package rateprefs

import android.content.Context
import android.content.SharedPreferences

object RatePreferences {
    /** The library's preferences file, "android_rate_pref_file". */
    fun of(context: Context): SharedPreferences =
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
}
