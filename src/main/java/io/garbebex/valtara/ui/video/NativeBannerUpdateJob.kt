/*
 * Fetches the next banner from the provider and sets it on the native banner view; a failed result
 * leaves the view unchanged.
 */
package io.garbebex.valtara.ui.video

internal class NativeBannerUpdateJob(
    private val fragment: VideoRoomFragment
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = fragment.bannerProvider.value.getNextBanner()
        val binding = fragment.binding
        if (result.isSuccess()) {
            binding.nativeBanner.setAdUnit(result.getValue())
        }
    }
}
