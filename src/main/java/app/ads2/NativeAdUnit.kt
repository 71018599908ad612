/*
 * Immutable data holder for one native ad: display text, image, action target, phone, and priority
 * and frequency integers.
 */
package app.ads2

data class NativeAdUnit(
    val id: String,
    val title: String,
    val image: String,
    val description: String,
    val actionName: String,
    val target: String,
    val phone: String,
    val priority: Int,
    val frequency: Int
)
