/*
 * Maps font sizes from sp to dp and back through a pair of same-length tables. Equality is by
 * value, so two converters built from equal tables compare and hash alike. Both directions go
 * through the private Interpolation helper, which swaps the roles of the two arrays for dp to sp.
 */
package app.fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter as ScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable
import java.util.Arrays

/**
 * Converts between density-independent pixels (dp) and scalable pixels (sp)
 * using matching tables of sp and dp values.
 */
class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray,
) : ScaleConverter {

    /**
     * Fails with IllegalArgumentException before any lookup can run: arrays of sizes 3 and 2 are
     * rejected, and so are two empty arrays.
     */
    init {
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertSpToDp(sp: Float): Float =
        Interpolation.interpolate(sp, fromSpValues, toDpValues)

    /**
     * Reads the same table backwards: the dp values become the keys and the sp values become the
     * results.
     */
    override fun convertDpToSp(dp: Float): Float =
        Interpolation.interpolate(dp, toDpValues, fromSpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false

        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        var result = Arrays.hashCode(fromSpValues)
        result = 31 * result + Arrays.hashCode(toDpValues)
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                "}"
    }
}

// The table lookup with linear interpolation between entries (and extrapolation past them) is
// Compose's own FontScaleConverterTable.
private object Interpolation {
    /**
     * Builds a new table from the given arrays on every call and always reads it as sp to dp, so
     * the caller picks the direction by which array it passes first.
     */
    fun interpolate(value: Float, from: FloatArray, to: FloatArray): Float =
        FontScaleConverterTable(from, to).convertSpToDp(value)
}
