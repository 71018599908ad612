package game.mapper

import com.google.android.gms.tasks.OnFailureListener
import tokens.TokenRefresher

/**
 * Failure listener of a background task; [kind] 29 is a token refresh, whose failure is logged.
 */
class GameAssetLoader(val owner: Any?, val kind: Int) : OnFailureListener {
    // Kind 13 is the diamond offers adapter's listener; its owner is the DiamondStoreFragment.
    val fragment: Any? get() = owner

    override fun onFailure(e: Exception) {
        TokenRefresher.logger.verbose("Token refreshing failed: $e")
    }
}
