/*
 * Fetches banners for the fixed "none" and "quiz-result" pair on the IO dispatcher and publishes a
 * successful list into a flow that the caller supplies and can share.
 */
package io.garbebex.valtara.domain.providers.rooms.banners

import bannerrepository.RoomsBannersRepository
import banner.BannerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class QuizResultBannerProvider(
    private val repository: RoomsBannersRepository,
    private val banners: MutableStateFlow<List<BannerModel>>
) {
    suspend fun obtainBanners() = withContext(Dispatchers.IO) {
            loadBannersDetails()
    }

    private suspend fun loadBannersDetails() {
        withContext(Dispatchers.IO) {
            repository.getBannersDetails("none", "quiz-result").also { result ->
                if (result.isSuccess) {
                    // A failed request emits nothing, and a list equal to the current value does
                    // not notify collectors.
                    banners.emit(result.getOrThrow())
                }
            }
        }
    }
}
