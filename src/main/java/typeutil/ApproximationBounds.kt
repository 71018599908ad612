package typeutil

/**
 * Represents bounds for approximation of types.
 *
 * @property lower The lower type.
 * @property upper The upper type.
 */
data class ApproximationBounds(val lower: Any?, val upper: Any?)
