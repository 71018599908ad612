/*
 * Coil transformation that swaps a placeholder avatar for a generated initial badge. When the URL
 * is blank, is the literal "null", or contains one of the default picture file names, the incoming
 * bitmap is dropped. A new square bitmap is drawn instead: a randomly colored circle or full
 * square, with the display name's first letter in white at its center. Any other URL returns the
 * input bitmap unchanged.
 */
package app.avatar3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import coil3.size.Dimension
import coil3.size.Size
import coil3.transform.Transformation
import io.garbebex.images.domain.TransformRequest.RoomIcon
import java.util.Random

public class InitialsAvatar(
    public val avatarId: String,
    public val avatarUrl: String,
    public val displayName: String,
    public val iconType: RoomIcon.Type
) : Transformation() {

    override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {
        if (avatarUrl.isNullOrBlank() ||
            avatarUrl.contains("female.png") ||
            avatarUrl.contains("defaultUserPic.png") ||
            avatarUrl.contains("male.png") ||
            avatarUrl == "null"
        ) {
            val roomIcon = iconType == RoomIcon.Type.Circle
            // Only the width is read, so the output is width by width. A width that is not in
            // pixels falls back to 400. For a width of 200, padding is 20 and the text size is 60.
            val dimension = ((size.width as? Dimension.Pixels)?.px ?: 400).toFloat()

            val padding = 0.1f * dimension
            val textSize = 0.3f * dimension
            val internalBitmap = Bitmap.createBitmap(dimension.toInt(), dimension.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(internalBitmap)
            val firstName =
                try {
                    // Takes the first letter found anywhere in the name and uppercases it, so "
                    // 9jo" gives "J". A name with no letter yields "N.A".
                    displayName.find { it.isLetter() }?.toString()?.uppercase() ?: "N.A"
                } catch (e: Exception) {
                    "N.A"
                }
            val paint = Paint().apply {
                isAntiAlias = true
                color = Random().run {
                    Color.argb(255, nextInt(256), nextInt(256), nextInt(256))
                }
            }
            if (roomIcon) {
                // For a width of 200 the radius is 100 minus 10, which is 90. This leaves a
                // transparent rim, because a new ARGB_8888 bitmap starts fully transparent.
                canvas.drawCircle(dimension / 2f, dimension / 2f, dimension / 2 - padding / 2f, paint)
            } else {
                canvas.drawRect(0f, 0f, dimension, dimension, paint)
            }
            paint.apply {
                style = Paint.Style.FILL
                setARGB(255, 255, 255, 255)
                this.textSize = textSize
            }
            val bounds = Rect()
            paint.getTextBounds(firstName, 0, firstName.length, bounds)
            canvas.drawText(firstName, dimension / 2f - bounds.exactCenterX(), dimension / 2f - bounds.exactCenterY(), paint)
            return internalBitmap
        }
        return bitmap
    }

    /**
     * The key is built from id, URL, name and icon type.
     */
    override val cacheKey: String
        get() = avatarId + avatarUrl + displayName + iconType
}
