package analytics3

/**
 * The settings the DI hands to [AnalyticsManager]; the manager reads none of them yet, so none are
 * declared.
 */
class AnalyticsConfig
