package io.garbebex.valtara.ui.home.live.category

import DC.l_2
import kotlin.coroutines.resume

/**
 * Resumes [permissionRequest] with the location from the location provider;
 * any failure is ignored.
 */
internal suspend fun LiveCategoryViewModel.requestLocationPermission(permissionRequest: l_2<Any?>) {
    if (permissionRequest.x()) return
    // A throw from lastLocation or resume is discarded, leaving the request unresumed.
    runCatching {
        val lastLocation = locationProvider.lastLocation()
        permissionRequest.resume(lastLocation)
    }
}
