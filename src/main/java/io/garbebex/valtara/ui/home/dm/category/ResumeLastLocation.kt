/*
 * Resumes the continuation with the provider's last location unless it has already completed;
 * runCatching swallows any error and leaves it unresumed.
 */
package io.garbebex.valtara.ui.home.dm.category

import kotlinx.coroutines.CancellableContinuation
import location.model.DeviceLocation

internal suspend fun PaidChatCategoryViewModel.resumeLastLocation(continuation: CancellableContinuation<DeviceLocation?>) {
    if (continuation.isCompleted) return
    runCatching {
        val location = locationProvider.getLastLocation2()
        continuation.resumeWith(Result.success(location))
    }
}
