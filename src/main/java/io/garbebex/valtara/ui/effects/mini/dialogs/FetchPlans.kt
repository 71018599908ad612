package io.garbebex.valtara.ui.effects.mini.dialogs

import io.garbebex.valtara.R
import purchase.LiveRoomViewModel as EffectPlanPickerViewModel

/** Loads plans for an asset, emitting loading state and notable messages. */
suspend fun EffectPlanPickerViewModel.fetchPlans(assetId: String) {

    val ctx     = application
    val loading = loading
    val events  = errors

    // When offline this returns before the loading flag is raised, so the loader is never shown
    // for that call.
    if (!networkClient.isConnected) {
        events.value = ctx.getString(R.string.msg_connection_unavailable)
        return
    }

    // The loader is only shown when nothing is cached for this asset yet
    if (repository.cache.getAssets(assetId).isEmpty()) {
        loading.value = true
    }

    val result = repository.load(assetId)

    if (result.isSuccess) {
        val plans = result.getOrThrow().orEmpty()
        this.plans.value = plans
        if (plans.isEmpty()) events.value = ctx.getString(R.string.msg_no_effect_plans)
    }

    result.exceptionOrNull()?.let {
        events.value = it.message
    }

    // Reached after every completed load, success or error, so the loader is always cleared once a
    // result arrives.
    loading.value = false
}
