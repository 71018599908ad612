/*
 * Updates the followers screen for each UI state. Every state except Loading first hides the
 * loading indicator, and then the state decides which views show.
 */
package io.garbebex.app.ui.follow

import androidx.core.view.isGone
import androidx.core.view.isVisible

class UiStateObserver(private val receiver: FollowersFragment) : kotlin.jvm.functions.Function1<io.common.ui.domain.entity.UiStateModel, kotlin.Unit> {
    override fun invoke(state: io.common.ui.domain.entity.UiStateModel) {
        // Hide loading indicator for all states except Loading
        if (state != io.common.ui.domain.entity.UiStateModel.Loading) {
            receiver.hideLoadingIndicator()
        }

        // For example, Loading leaves the indicator alone and shows the progress bar, while
        // NoNetwork hides the recycler and shows the included content layout instead.
        when (state) {
            io.common.ui.domain.entity.UiStateModel.Loaded -> {
                receiver.showFollowersList()
            }
            io.common.ui.domain.entity.UiStateModel.Loading -> {
                receiver.binding.progressBar.show()
            }
            io.common.ui.domain.entity.UiStateModel.NoNetwork -> {
                receiver.binding.recycler.isGone = true
                // Only this branch makes the included layout visible.
                receiver.binding.contentInclude.root.run {
                    isVisible = true
                }
                // Hide loading indicator for empty data state
                receiver.hideLoadingIndicator()
            }
            // IDLE is handled the same as Loaded.
            io.common.ui.domain.entity.UiStateModel.IDLE -> {
                receiver.showFollowersList()
            }
        }
    }
}
