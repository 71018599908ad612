package io.garbebex.astro.domain

import banner.BannerModel
import bannerrepository.RoomsBannersRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class HomeBannerProvider(
    private val bannerApi: RoomsBannersRepository
) {

    val bannersFlow = MutableStateFlow<List<BannerModel>>(emptyList())

    suspend fun obtainBanners() = withContext(Dispatchers.IO) {
        loadBannersDetails()
    }

    private suspend fun loadBannersDetails() {
        withContext(Dispatchers.IO) {
            val result = bannerApi.getBannersDetails("astro-home", "astrolive")
            // On failure nothing is emitted, so bannersFlow keeps the last successful list, which
            // starts empty.
            if (result.isSuccess) {
                bannersFlow.emit(result.getValue())
            }
            result
        }
    }

}
