/*
 * Holds one named boolean flag as an immutable value pair.
 */
package feature.flags

data class GateKeeper(
    val name: String,
    val value: Boolean
)
