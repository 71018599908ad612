// Compose foundation's WindowInsetsHolder companion (its registry of views to insets holders) under the name the
// app's code reads (layout.InsetsRegistry.views) just before it asks for the composition's holder (z_2.c); the
// value read is not used. Hands back the holder stand-in's companion (androidx.compose.foundation.layout.z_2).
package layout

object InsetsRegistry {
    @JvmField
    val views: Any = androidx.compose.foundation.layout.z_2
}
