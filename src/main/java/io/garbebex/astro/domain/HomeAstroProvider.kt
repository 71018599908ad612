package io.garbebex.astro.domain

import telvilio.TelviLioRepository
import io.garbebex.astro.data.repository.AstroHomeRepository
import app.today.AstroDashboard
import app.today.AstroTip
import io.garbebex.astro.domain.entity.AstroTool
import io.garbebex.astro.domain.entity.AstroTool as TelviLio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import tracking.AnalyticsTracker

/**
 * Each loader below runs on Dispatchers.IO, posts what it loaded into its flow (the tools by their
 * type into earningsFlow, the tips into tipsFlow) and returns the repository result to the caller.
 */
class HomeAstroProvider(
    private val astroRepository: AstroHomeRepository,
    private val userRepository: AnalyticsTracker,
    internal val telviLioRepository: TelviLioRepository
) {

    /**
     * The starting values are no tools (earningsFlow: the home's tools by section, the map
     * AstroHomeCollector mode 1 reads), no hub and an empty tips list.
     */
    val earningsFlow = MutableStateFlow<Map<AstroTool.Type, List<app.today.AstroTool>>>(emptyMap())
    val hubDetailsFlow = MutableStateFlow<TelviLio?>(null)
    val tipsFlow = MutableStateFlow<List<AstroTip>>(emptyList())

    /** GUESS (astro2): the call options the home shows non-creators; no source in the tree posts them. */
    val callOptions = MutableStateFlow<List<Any?>>(emptyList())

    suspend fun loadEarnings() = withContext(Dispatchers.IO) {
        astroRepository.getDashboard()
    }

    suspend fun loadTelviLioDetails(type: AstroTool.Type) = withContext(Dispatchers.IO) {
        astroRepository.getTelviLio(type).also { result -> result.getOrNull()?.let { earningsFlow.value = earningsFlow.value + (type to it) } }
    }

    suspend fun loadTips() = withContext(Dispatchers.IO) {
        astroRepository.getTelviLioTips().also { result -> result.getOrNull()?.let { tipsFlow.value = it } }
    }

    suspend fun loadMyUser() = withContext(Dispatchers.IO) {
        userRepository.getSelfProfile()
    }

}
