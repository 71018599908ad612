package feature.gate

/** The feature catalog found nothing for the query; message says so. */
class FeatureEmpty(val message: String) : FeatureGate() {
    override fun isEnabled(): Boolean = false
}
