/*
 * Renders a 150-pixel square bitmap with a random opaque color, drawn either as a circle or as a
 * full square, and puts one white capital letter in the middle. The letter is the first character
 * of the name when it is in the Basic Latin block. A null, empty or non-Latin name gets "N.A"
 * instead.
 */
package app.avatar2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import java.util.Random

object InitialAvatarGenerator {

    fun createAvatar(name: String?, shape: Boolean): Bitmap {
        val rnd = Random()
        // Alpha is fixed at 255, so only red, green and blue vary. A new Random is made on each
        // call, so the same name usually gets a different color each time.
        val color: Int = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
        val imageSize = 150
        // 45% of the side, which is 67.5 pixels for a 150-pixel image.
        val initialSize = imageSize * 0.45f

        val bitmap = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val initial: String
        initial = if (name == null || name.isEmpty()) {
            "N.A"
        } else {
            var firstChar: Char
            try {
                firstChar = name[0]
                firstChar = firstChar.uppercaseChar()
                val block = Character.UnicodeBlock.of(firstChar)
                // Checking the block after uppercasing means that a first letter such as "é"
                // becomes "É", which is outside Basic Latin, so "N.A" is used.
                if (block != Character.UnicodeBlock.BASIC_LATIN) {
                    "N.A"
                } else {
                    firstChar.toString()
                }
            } catch (ignore: Exception) {
                "N.A"
            }
        }
        val paint = Paint()
        paint.setAntiAlias(true)
        paint.setColor(color)

        // A true value gives a circle of radius 75 centred at (75, 75); the corners keep the
        // bitmap's initial transparent pixels.
        if (shape)
            canvas.drawCircle(imageSize / 2f, imageSize / 2f, imageSize / 2f, paint)
        else
            canvas.drawRect(
                0f,
                0f,
                imageSize.toFloat(),
                imageSize.toFloat(),
                paint
            )

        paint.style = Paint.Style.FILL
        paint.setARGB(0xFF, 0xFF, 0xFF, 0xFF)
        paint.textSize = initialSize

        val bounds = Rect()
        // Subtracting the exact centre of the measured text bounds centres the drawn glyphs
        // themselves, not the baseline, on the image.
        paint.getTextBounds(initial, 0, initial.length, bounds)
        canvas.drawText(
            initial,
            imageSize / 2f - bounds.exactCenterX(),
            imageSize / 2f - bounds.exactCenterY(),
            paint
        )

        return bitmap
    }
}
