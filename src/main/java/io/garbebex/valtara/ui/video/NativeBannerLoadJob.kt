package io.garbebex.valtara.ui.video

import app.ads2.NativeAdUnit

internal class NativeBannerLoadJob(
    private val fragment: VideoRoomFragment,
    private val adUnit: NativeAdUnit
) : suspend () -> Unit {
    override suspend fun invoke() {
        // This only counts an impression of adUnit in the repository; nothing is shown on screen here.
        fragment.bannerProvider.value.bannerRepository.trackBannerImpression(adUnit)
    }
}
