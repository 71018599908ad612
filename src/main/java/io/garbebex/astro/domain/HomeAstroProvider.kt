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
 * Each loader below runs on Dispatchers.IO and returns the repository result to the caller
 * unchanged.
 */
class HomeAstroProvider(
    private val astroRepository: AstroHomeRepository,
    private val userRepository: AnalyticsTracker,
    internal val telviLioRepository: TelviLioRepository
) {

    /**
     * The starting values are no dashboard, no hub and an empty tips list.
     */
    val earningsFlow = MutableStateFlow<AstroDashboard?>(null)
    val hubDetailsFlow = MutableStateFlow<TelviLio?>(null)
    val tipsFlow = MutableStateFlow<List<AstroTip>>(emptyList())

    suspend fun loadEarnings() = withContext(Dispatchers.IO) {
        astroRepository.getDashboard()
    }

    suspend fun loadTelviLioDetails(type: AstroTool.Type) = withContext(Dispatchers.IO) {
        telviLioRepository.getTelviLio(type)
    }

    suspend fun loadTips() = withContext(Dispatchers.IO) {
        telviLioRepository.getTelviLioTips()
    }

    suspend fun loadMyUser() = withContext(Dispatchers.IO) {
        userRepository.getSelfProfile()
    }

}
