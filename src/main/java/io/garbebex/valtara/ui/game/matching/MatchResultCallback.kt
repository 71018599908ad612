/*
 * Handles the result of the match error screen. Result code 2 restarts matching through the
 * fragment's updateLayoutForState. Any other code cancels and resets the controller's match, then
 * asks AppUtils to finish the activity if it is the root.
 */
package io.garbebex.valtara.ui.game.matching

import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import results.ResultCallback
import app.support.utils.AppUtils

class MatchResultCallback(private val fragment: GameMatchingFragment) : ResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            2 -> {
                fragment.updateLayoutForState()
            }
            else -> {
                fragment.viewModel.gameSession.run {
                    // viewModelScope ties this work to the view model's lifetime rather than to
                    // the view. reset runs only after cancelMatch returns.
                    fragment.viewModel.viewModelScope.launch {
                        cancelMatch()
                        reset()
                    }
                }
                // runCatching discards any exception thrown while finishing, so it does not escape
                // the result callback.
                runCatching {
                    AppUtils.finishActivityIfRoot(fragment)
                }
            }
        }
    }
}
