package featurelist

import feature.gate.FeatureGate

/** Fetching the feature catalog failed; message is shown instead of the list. */
class FeatureError(val message: String) : FeatureGate() {
    override fun isEnabled(): Boolean = false
}
