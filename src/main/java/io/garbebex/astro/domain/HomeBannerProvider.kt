/*
 * Fetches the "astro-home"/"astrolive" banners and keeps the last successful list in bannersFlow,
 * which getBanners maps to a BannerList per value; it starts empty and a failed fetch leaves it
 * unchanged.
 */
package io.garbebex.astro.domain

import banner.BannerModel
import bannerrepository.RoomsBannersRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import io.garbebex.astro.ui.home.BannerList

class HomeBannerProvider(
    private val bannerApi: RoomsBannersRepository
) {

    val bannersFlow = MutableStateFlow<List<BannerModel>>(emptyList())

    /**
     * Every list becomes BannerList(list, true), the empty start value included.
     */
    fun getBanners(): Flow<BannerList> = bannersFlow.map { BannerList(it, true) }

    suspend fun obtainBanners() = withContext(Dispatchers.IO) {
        loadBannersDetails()
    }

    private suspend fun loadBannersDetails() {
        withContext(Dispatchers.IO) {
            val result = bannerApi.getBannersDetails("astro-home", "astrolive")
            if (result.isSuccess) {
                bannersFlow.emit(result.getValue())
            }
            result
        }
    }

}
