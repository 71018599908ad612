package feature.gate

import io.garbebex.devtools.domain.entity.RemoteFeature

/**
 * The feature catalog's list: items are group headers followed by their features, featuresByGroup
 * the same features keyed by group; loading marks the empty placeholder shown while fetching.
 */
class FeatureResult(
    val list: List<Any>,
    val featuresByGroup: Map<*, List<RemoteFeature>>,
    val extra: Boolean,
    val loading: Boolean
) : FeatureGate() {
    override fun isEnabled(): Boolean = true
}
