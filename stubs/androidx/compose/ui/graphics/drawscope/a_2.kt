// Compose's CanvasDrawScope under the short name a shrinker gave it (androidx.compose.ui.graphics.drawscope.a_2).
package androidx.compose.ui.graphics.drawscope

typealias a_2 = CanvasDrawScope
