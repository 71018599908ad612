package app.holders

/** The feature flags that the settings view model is handed. */
class FeatureFlags
