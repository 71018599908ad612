package ratingconfig

import android.content.Context

/**
 * Where the app-rating prompt keeps its counters (the rating dialog's preference file).
 */
class RatingPrompt(private val context: Context) {
    val preferences get() = context.getSharedPreferences("android_rate_pref_file", 0)
}
