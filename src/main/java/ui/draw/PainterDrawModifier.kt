/*
 * Tints content with a brush: the content is drawn first, then the brush with SrcAtop, so only
 * pixels the content covered are painted. Mode 0 builds a cached draw from a CacheDrawScope. Other
 * modes draw right away into a ContentDrawScope and return Unit.
 */
package ui.draw

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class PainterDrawModifier(val brush: Brush, val mode: Int) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        when (mode) {
            0 -> {
                val cdScope: CacheDrawScope = p0 as CacheDrawScope
                return cdScope.onDrawWithContent {
                    drawContent()
                    drawRect(brush, blendMode = BlendMode.SrcAtop)
                }
            } else -> {
                val drawScope: ContentDrawScope = p0 as ContentDrawScope
                drawScope.drawContent()
                drawScope.drawRect(brush, blendMode = BlendMode.SrcAtop)
                return Unit
            }
        }
    }
}
