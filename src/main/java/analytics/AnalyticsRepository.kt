package analytics

import androidx.compose.material3.ColorScheme
import io.garbebex.analytics.data.InstallReferrerRepository

/**
 * The repository app.di23.ModuleDefinition(10) builds from the install referrer repository and the
 * colour scheme; the app module registers it as a factory. Nothing reads a member of it.
 */
class AnalyticsRepository(
    val installReferrerRepository: InstallReferrerRepository,
    val colorScheme: ColorScheme
)
