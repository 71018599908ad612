// AndroidX core's PathParser under the name that the app's code uses (pathdata.PathData.toPath): the Path of SVG
// path data.
package pathdata

import android.graphics.Path
import androidx.core.graphics.PathParser

object PathData {
    @JvmStatic
    fun toPath(pathData: String): Path = PathParser.createPathFromPathData(pathData)
}
