package feature.gate

/**
 * The feature catalog's state before its first fetch: the initial value of the catalog's state flow
 * (DelegatingHandler kind 12), replaced by a FeatureResult, FeatureEmpty or FeatureError once features load.
 * No feature is on in it.
 */
object ExecutorHolder : FeatureGate() {
    override fun isEnabled(): Boolean = false
}
