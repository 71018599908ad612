/*
 * Shows a circular avatar. The constructor reads styled attributes into fill, border and text
 * paints, onLayout fits a centered circle, and onDraw paints the fill, then the image, then the
 * border ring. setImageUri chooses the content: a real URI is loaded through Glide, while a
 * missing or placeholder URI sets needsBitmap. After that, either an initials bitmap is generated
 * or, with drawInitials off, the initials are drawn as text in onDraw. For the bitmap fallback,
 * set the names and user id before the URI.
 */
package io.garbebex.valtara.ui.view

import io.garbebex.valtara.R
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.dispatch7.ImageLoadListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import androidx.core.content.res.ResourcesCompat
import java.util.Calendar
import java.util.Locale
import java.util.Random
import kotlin.math.min
import res.loadDrawable

class ProfileImageView : AppCompatImageView {
    private var borderWidth: Float = 0f
    private var borderPaint: Paint
    private var backPaint: Paint
    private var textPaint: Paint
    private var arcBounds = RectF()
    private var drawInitials = true
    /**
     * This is set when the URI falls back to initials. onDraw either builds the initials bitmap
     * once and clears the flag, or draws the text on every frame while the flag stays true.
     */
    var needsBitmap = false
    private var firstName = ""
    private var lastName = ""
    private var userId = ""
    private var imageUri: String? = null
    /**
     * The value is in dp. The constructor scales it by densityDpi/160, so at 480 dpi the fallback
     * text size is 72 px.
     */
    private val defaultTextSize = 24

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet,
        0,
    ) {
        borderPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeCap =
                    Paint.Cap.ROUND
                isAntiAlias = true
            }
        backPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                strokeCap =
                    Paint.Cap.ROUND
                isAntiAlias = true
            }
        textPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textAlign = Paint.Align.CENTER
                runCatching {
                    typeface =
                        ResourcesCompat.getFont(
                            context,
                            R.font.manrope_extraboldtt,
                        )
                }
                isAntiAlias = true
            }
        // Styleable indices: 0 back color, 1 border color, 2 border width, 3 draw initials, 4 text color, 5 text size
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.textAttrs)
        // The border width defaults to 1 px and is copied into borderWidth, which onLayout uses to
        // inset the circle.
        borderPaint.strokeWidth =
            attributes.getDimensionPixelOffset(
                2,
                1,
            ).toFloat()
        borderWidth = borderPaint.strokeWidth
        borderPaint.color = attributes.getColor(1, Color.TRANSPARENT)
        textPaint.textSize =
            attributes.getDimension(
                5,
                resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * defaultTextSize,
            )
        textPaint.color = attributes.getColor(4, Color.WHITE)
        backPaint.color = attributes.getColor(0, Color.TRANSPARENT)
        drawInitials = attributes.getBoolean(3, true)
        attributes.recycle()
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun isInEditMode(): Boolean {
        return true
    }

    /**
     * Gives the uppercased first letters of both names and skips empty ones, so "ana" and "lee"
     * give "AL" and two empty names give an empty string.
     */
    private val shortName: String
        get() = ("" + (firstName.firstOrNull() ?: "") +
            (lastName.firstOrNull() ?: "")).uppercase(Locale.getDefault())

    /**
     * Draws a circle badge with white text into a bitmap. It builds an off-screen text view,
     * measures it with unspecified size so it wraps its text, lays it out and draws it onto a
     * canvas of exactly that size.
     */
    fun createInitialsBitmap(
        initial: String?,
        id: String,
    ): Bitmap {
        val textView =
            AppCompatTextView(context, null).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.image_view_text_size))
            }
        // Background color: white without an id, derived from the id and day of month with an initial, random otherwise
        val bg =
            when {
                id.isEmpty() -> {
                    Color.argb(0XFF, 0XFF, 0XFF, 0XFF)
                }

                // The hash is divided by the day of the month, and the result's red, green and
                // blue bytes are reordered by day. For example, hash 1000 on the 4th gives 250,
                // and the even-day order yields pure green 250. Odd days divisible by 3 use
                // another order, and the rest keep the plain order, so an id keeps one color for
                // the whole day.
                initial != null -> {
                    val calendar = Calendar.getInstance()
                    val date = calendar[Calendar.DATE]
                    val color = id.hashCode() / date
                    if ((date % 2) == 0) {
                        Color.argb(
                            255,
                            Color.green(color),
                            Color.blue(color),
                            Color.red(color),
                        )
                    } else {
                        if ((date % 3) == 0) {
                            Color.argb(
                                255,
                                Color.blue(color),
                                Color.red(color),
                                Color.green(color),
                            )
                        } else {
                            Color.argb(
                                255,
                                Color.red(color),
                                Color.green(color),
                                Color.blue(color),
                            )
                        }
                    }
                }

                else -> {
                    val rnGenerator = Random()
                    Color.argb(
                        0XFF,
                        rnGenerator.nextInt(256),
                        rnGenerator.nextInt(256),
                        rnGenerator.nextInt(256),
                    )
                }
            }
        textView.background = context.loadDrawable(R.drawable.circle_bg_transformation)?.apply { setTint(bg) }
        // Without an id no text is set, which leaves a blank white circle. An empty initial makes
        // substring throw and shows N.A instead, and a null initial leaves the text null.
        if (id.isNotEmpty()) {
            textView.text =
                try {
                    initial?.substring(
                        0,
                        1,
                    )?.uppercase(
                        Locale.ROOT,
                    )
                } catch (e: Exception) {
                    "N.A"
                }
        }
        textView.measure(0, 0)
        textView.layout(0, 0, textView.measuredWidth, textView.measuredHeight)
        val b = Bitmap.createBitmap(textView.measuredWidth, textView.measuredHeight, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        // The canvas is offset by the scroll position so the drawn content starts at the bitmap's
        // origin.
        c.translate(-textView.scrollX.toFloat(), -textView.scrollY.toFloat())
        textView.draw(c)
        return b
    }

    /**
     * Paints in layers on arcBounds: the filled circle first, then the image, then the border ring
     * on top.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawArc(arcBounds, 0f, 360f, false, backPaint)
        super.onDraw(canvas)
        canvas.drawArc(arcBounds, 0f, 360f, false, borderPaint)
        if (!drawInitials) {
            if (needsBitmap) {
                val x = width / 2
                // The baseline is shifted by half of ascent plus descent, which centers the glyphs
                // vertically around the midline.
                val y = (height / 2).toFloat() - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(shortName, x.toFloat(), y, textPaint)
            }
        } else {
            if (needsBitmap) {
                // Clearing the flag keeps this a one-time step, because setImageBitmap leads to
                // another draw that must not rebuild the bitmap.
                setImageBitmap(createInitialsBitmap(firstName, userId))
                needsBitmap = false
            }
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Fits a square of the shorter side, centered on the longer axis and inset by half the
        // stroke so the border stays inside. For example, 100x140 with a 4 px border gives bounds
        // from 2,22 to 98,118.
        val layoutWidth = min(width, height).toFloat()
        val topSpace = if (height > width) (height - width) / 2 else 0
        val leftSpace = if (width > height) (width - height) / 2 else 0
        @Suppress("USELESS_CAST")
        arcBounds =
            RectF(
                0f + borderWidth / 2 + leftSpace,
                0f + borderWidth / 2 + topSpace,
                layoutWidth - borderWidth / 2 + leftSpace,
                layoutWidth - borderWidth / 2 + topSpace,
            )
    }

    fun setBackColor(color: Int) {
        backPaint.color = color
        invalidate()
    }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    /**
     * Changes the stroke but not arcBounds, which are recomputed only in onLayout.
     */
    fun setBorderWidth(w: Int) {
        borderPaint.strokeWidth = w.toFloat()
        borderWidth = borderPaint.strokeWidth
        invalidate()
    }

    /**
     * The name and id setters only store the value and redraw. An existing initials bitmap is
     * rebuilt only while needsBitmap is still set or when setImageUri runs again.
     */
    fun setFirstName(s: String?) {
        firstName = s ?: ""
        invalidate()
    }

    fun setLastName(s: String?) {
        lastName = s ?: ""
        invalidate()
    }

    fun setUserId(s: String?) {
        userId = s ?: ""
        invalidate()
    }

    fun setImageUri(uri: String?) {
        // A repeated URI is skipped only when drawInitials is off. With initials bitmaps enabled,
        // each call reloads or regenerates the image, even for the same URI.
        if (uri == imageUri && !drawInitials) {
            return
        } else {
            imageUri = uri
        }
        // Missing or placeholder images fall back to the initials
        if (uri == null || uri.isBlank() || uri.endsWith("female.png", false) ||
            uri.endsWith(
                "defaultUserPic.png",
                false,
            ) ||
            uri.endsWith("male.png", false) ||
            uri.contains("null", false)
        ) {
            needsBitmap = true
            if (drawInitials) {
                setImageBitmap(createInitialsBitmap(firstName, userId))
            } else {
                setImageDrawable(null)
            }
            invalidate()
        } else {
            needsBitmap = false
            // Glide loads into this view unless the context is an Activity that is already
            // destroyed. Applying circle crop after center crop gives a round image, and the
            // request times out after 10 seconds.
            val uri1 = Uri.parse(uri)
            val context = context
            if (context !is Activity || (context !is Activity || !context.isDestroyed)) {
                Glide.with(context).`as`(Drawable::class.java).load(uri1).apply(
                    RequestOptions().transform(CenterCrop(), CircleCrop()),
                ).set(
                    HttpGlideUrlLoader.TIMEOUT, 10_000,
                ).listener(
                    ImageLoadListener(this, 0),
                ).into(this)
            }
        }
    }
}
