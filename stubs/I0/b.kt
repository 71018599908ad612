// Compose's Painter under the short name a shrinker gave it (I0.b): the image the home toolbar's leading slot draws
// (ToolbarComposeKt passes it to ToolbarNavigation as `image`). GUESS: Painter, from that use.
package I0

typealias b = androidx.compose.ui.graphics.painter.Painter
