package game.mapper

import com.google.android.gms.tasks.OnFailureListener
import tokens.TokenRefresher

/**
 * Failure listener of a background task; [kind] 29 is a token refresh, whose failure is logged.
 */
class GameAssetLoader(val owner: Any?, val kind: Int) : OnFailureListener {
    // Kind 13 is the diamond offers adapter's listener; its owner is the DiamondStoreFragment.
    val fragment: Any? get() = owner

    /** Kind 10, with no owner: the review screens' date formatter. */
    constructor(kind: Int) : this(null, kind)

    /** A review's date as the review rows show it, e.g. "07 Mar 2024" (the device's locale). */
    fun format(date: java.util.Date): String =
        java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.getDefault()).format(date)

    override fun onFailure(e: Exception) {
        TokenRefresher.logger.verbose("Token refreshing failed: $e")
    }
}
