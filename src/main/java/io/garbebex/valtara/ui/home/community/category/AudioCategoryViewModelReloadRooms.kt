/*
 * Builds location parameters, waits for a temp token and refreshes the user state, then loads
 * banners and the selected category's feed; if rooms cannot load, it clears refreshing and
 * returns.
 */
package io.garbebex.valtara.ui.home.community.category

import geo.LatLng
import kotlinx.coroutines.CoroutineScope

internal class AudioCategoryViewModelReloadRooms(private val viewModel: AudioCategoryViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val params = mutableListOf<Any>()
        // The last known location is always added when location isn't required; otherwise only a
        // valid one is, and an invalid one means waiting, leaving params empty.
        if (!viewModel.requiresLocation) {
            val loc = viewModel.getLastKnownLocation()
            params.add(LatLng(loc.latitude, loc.longitude))
        } else {
            val loc = viewModel.obtainLastLocation()
            if (loc.isValid) params.add(LatLng(loc.latitude, loc.longitude))
            else viewModel.waitForLocation()
        }
        viewModel.liveAuth.waitForTempToken(scope)
        viewModel.userState.update(viewModel.userProvider.currentUser())
        if (!viewModel.canLoadRooms()) {
            viewModel.refreshing().update(false)
            return
        }
        viewModel.bannersProvider.load()
        val extra = ArrayList<Any>()
        viewModel.categorySelection.select(viewModel.category)
        // Passes the location params and whether the feed cache has expired.
        viewModel.feedProvider.load(params + extra, viewModel.feedProvider.isCacheExpired())
    }
}
