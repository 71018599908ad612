/*
 * Buys the previewed asset with the selected plan for the current room, passing true to
 * loadingState before the call and false after either outcome. On success it keeps the returned
 * id, passes the asset to completeEvent, hands its effect to effectsManager.addAndDownload and
 * calls analytics.syncBalance. On failure it sends paymentHelper's resolved message to errorEvent.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import kotlinx.coroutines.CoroutineScope
import app.valtara.events.NoOpRoomSession

internal class EffectPreviewViewModelBuyInternal1(
    private val viewModel: EffectPreviewViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val roomEngine = liveRoomController.service?.roomViewModel
                ?: NoOpRoomSession()
            // If there is no bound service or no current room, buyAsset receives an empty room id.
            val roomId = roomEngine.currentRoom()?.id
            loadingState.i(true)
            val buyAsset = planRepository.buyAsset(
                asset.id, selectedPlan.id,
                roomId ?: "",
            )
            if (buyAsset.isSuccess) {
                val assetId = buyAsset.getOrThrow()
                loadingState.i(false)
                val assetUpdated = asset.apply {
                    this.assetId = assetId ?: this.assetId
                }
                completeEvent.i(assetUpdated)
                effectsManager.addAndDownload(assetUpdated.effect)
                analytics.syncBalance()
            }
            buyAsset.exceptionOrNull()
                ?.let {
                    errorEvent.i(paymentHelper.resolveMessage(it))
                    loadingState.i(false)
                }
        }
    }
}
