package analytics

import org.koin.core.component.KoinComponent

/**
 * What AnalyticsInitializer hands App Startup: an empty Koin component, so the initializer's
 * apply block can resolve the analytics services from Koin (as ClevertapDependency does).
 */
class AnalyticsDependencies : KoinComponent
