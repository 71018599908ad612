package analytics

import auth.ColorScheme
import io.garbebex.analytics.data.InstallReferrerRepository

/**
 * The repository app.di23.ModuleDefinition(10) builds from the install referrer repository and the
 * device information (auth.ColorScheme: the device id token); the app module registers it as a factory. Nothing reads a member of it.
 */
class AnalyticsRepository(
    val installReferrerRepository: InstallReferrerRepository,
    val colorScheme: ColorScheme
)
