package ninepatch

import android.content.res.Resources
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Builds the chunk that NinePatchDrawable needs for a plain bitmap that carries no nine-patch
 * data of its own: the middle column and the middle row stretch, the edges keep their size.
 */
open class NinePatchFactory {

    /**
     * For a 120 x 40 bitmap the stretchable area is column 60 and row 20, so the corners and the
     * borders around them keep their pixels while the bitmap grows.
     */
    fun spliceNinePatchOf(resources: Resources, width: Int, height: Int): ByteArray {
        val xDivs = intArrayOf(width / 2, width / 2 + 1)
        val yDivs = intArrayOf(height / 2, height / 2 + 1)
        // One colour entry for each of the (xDivs + 1) x (yDivs + 1) regions.
        val colors = (xDivs.size + 1) * (yDivs.size + 1)
        val buffer = ByteBuffer.allocate(32 + (xDivs.size + yDivs.size + colors) * 4)
            .order(ByteOrder.nativeOrder())
        buffer.put(1.toByte())
        buffer.put(xDivs.size.toByte())
        buffer.put(yDivs.size.toByte())
        buffer.put(colors.toByte())
        // The x and y div offsets, which the platform fills in itself.
        buffer.putInt(0)
        buffer.putInt(0)
        // No padding on any side.
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(0)
        // The colours offset, also filled in by the platform.
        buffer.putInt(0)
        xDivs.forEach { buffer.putInt(it) }
        yDivs.forEach { buffer.putInt(it) }
        repeat(colors) { buffer.putInt(NO_COLOR) }
        return buffer.array()
    }

    private companion object {
        /** The region is not a single colour, so it is drawn from the bitmap. */
        const val NO_COLOR = 0x00000001
    }
}
