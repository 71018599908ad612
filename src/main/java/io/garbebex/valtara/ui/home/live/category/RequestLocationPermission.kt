package io.garbebex.valtara.ui.home.live.category

import DC.l_2
import kotlin.coroutines.resume

/**
 * Resumes [permissionRequest] with the location from the location provider;
 * any failure is ignored.
 */
internal suspend fun LiveCategoryViewModel.requestLocationPermission(permissionRequest: l_2<Any?>) {
    if (permissionRequest.x()) return
    // A throw from lastLocation or resume is discarded and the request is resumed with null.
    runCatching {
        val lastLocation = locationProvider.lastLocation()
        permissionRequest.resume(lastLocation)
    }.onFailure {
        runCatching { permissionRequest.resume(null) }
    }
}
