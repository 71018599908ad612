package app.ui.support2

import androidx.fragment.app.Fragment
import coil3.decode.DecodeUtils
import coil3.size.Scale
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object AppUiUtils {
    /** Koin parameters holding the values in order, for an injection's parameters lambda. */
    @JvmStatic
    fun varargsToList(vararg values: Any?): ParametersHolder = parametersOf(*values)

    @JvmStatic
    fun toParameters(value: Any?): ParametersHolder = parametersOf(value)

    @JvmStatic
    fun forFragment(fragment: Fragment): ParametersHolder = parametersOf(fragment)

    /** The factor that scales the source size to the destination size with the given scale. */
    @JvmStatic
    fun computeScaleFactor(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)
}
