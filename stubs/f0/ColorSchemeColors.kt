// Material 3 ColorScheme reads for Java callers (the scheme's colour getters have mangled JVM names): each takes what the caller consumed from LocalColorScheme and gives that role's
// colour packed in a Long. The shrunk field letters follow the scheme's declaration order (a primary ... q onSurface
// ... A outline), as the Kotlin callers' reads pair with their source forms.
package f0

import androidx.compose.material3.ColorScheme

object ColorSchemeColors {
    /** The shrunk field `A`: outline. */
    @JvmStatic
    fun outline(scheme: Any?): Long = (scheme as ColorScheme).outline.value.toLong()

    /** The shrunk field `q`: onSurface. */
    @JvmStatic
    fun onSurface(scheme: Any?): Long = (scheme as ColorScheme).onSurface.value.toLong()

    /** onSurfaceVariant (the role of a text field's leading icon). */
    @JvmStatic
    fun onSurfaceVariant(scheme: Any?): Long = (scheme as ColorScheme).onSurfaceVariant.value.toLong()

    /** The shrunk field `p`: surface. */
    @JvmStatic
    fun surface(scheme: Any?): Long = (scheme as ColorScheme).surface.value.toLong()
}
