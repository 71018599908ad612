// Stand-ins for Compose's vector path nodes under the names the app's path parser uses (vectorpath.*):
// each is the served androidx.compose.ui.graphics.vector.PathNode of the same command.
package vectorpath

import androidx.compose.ui.graphics.vector.PathNode

typealias MoveTo = PathNode.MoveTo
typealias RelativeMoveTo = PathNode.RelativeMoveTo
typealias LineTo = PathNode.LineTo
typealias RelativeLineTo = PathNode.RelativeLineTo
typealias HorizontalTo = PathNode.HorizontalTo
typealias RelativeHorizontalTo = PathNode.RelativeHorizontalTo
typealias VerticalTo = PathNode.VerticalTo
typealias RelativeVerticalTo = PathNode.RelativeVerticalTo
typealias CurveTo = PathNode.CurveTo
typealias RelativeCurveTo = PathNode.RelativeCurveTo
typealias ReflectiveCurveTo = PathNode.ReflectiveCurveTo
typealias RelativeReflectiveCurveTo = PathNode.RelativeReflectiveCurveTo
typealias QuadTo = PathNode.QuadTo
typealias RelativeQuadTo = PathNode.RelativeQuadTo
typealias ReflectiveQuadTo = PathNode.ReflectiveQuadTo
typealias RelativeReflectiveQuadTo = PathNode.RelativeReflectiveQuadTo
typealias ArcTo = PathNode.ArcTo
typealias RelativeArcTo = PathNode.RelativeArcTo

/** The close command; INSTANCE is the served PathNode.Close. */
class ClosePath private constructor() {
    companion object {
        @JvmField
        val INSTANCE: PathNode = PathNode.Close
    }
}
