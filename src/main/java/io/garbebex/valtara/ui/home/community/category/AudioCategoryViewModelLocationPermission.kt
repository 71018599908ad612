/*
 * Fetches the last location and resumes the held continuation with it, or with the thrown error;
 * both resumes first check isCompleted so a finished continuation is never resumed again.
 */
package io.garbebex.valtara.ui.home.community.category

import app.continuation.ContinuationHolder

internal class AudioCategoryViewModelLocationPermission(private val holder: ContinuationHolder, private val viewModel: AudioCategoryViewModel) {
    suspend operator fun invoke() {
        if (!holder.isCompleted) {
            try {
                holder.resumeWith(Result.success(viewModel.locationProvider.getLastLocation()))
            } catch (t: Throwable) {
                // Failures resume the continuation with the error.
                if (!holder.isCompleted) holder.resumeWith(Result.failure(t))
            }
        }
    }
}
