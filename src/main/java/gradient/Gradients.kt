package gradient

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import androidx.core.content.ContextCompat
import io.common.ui.views.style.GradientStyle.GradientType
import io.garbebex.app.R

/** The colour resources, start to end, that each gradient type paints. */
fun GradientType.colorResources(): List<Int> = when (this) {
    GradientType.Primary -> listOf(R.color.brand_primary, R.color.gradient_primary_end)
    GradientType.Light -> listOf(R.color.gradient_light_start, R.color.gradient_light_end)
    GradientType.Purple -> listOf(R.color.gradient_purple_start, R.color.gradient_purple_end)
    GradientType.Pink -> listOf(R.color.pink_f8b, R.color.pink_f8a)
    GradientType.Tertiary -> listOf(R.color.gradient_tertiary_start, R.color.gradient_tertiary_end)
    GradientType.RosePale -> listOf(R.color.gradient_rose_pale_start, R.color.gradient_rose_pale_end)
}

/** Paints the view's background with the left-to-right gradient of [gradientType]. */
fun View.setGradientBackground(gradientType: GradientType) {
    val colors = gradientType.colorResources().map { ContextCompat.getColor(context, it) }.toIntArray()
    background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
}

/** Paints the view's background with the gradient of [gradient] (the follow button's followed/requested states). */
fun View.applyGradient(gradient: GradientType) = setGradientBackground(gradient)

/** The gradient with rounded corners, inset by padding on every side (the highlighted plan and offer cards). */
fun View.applyGradient(cornerRadius: Float, padding: Float, gradient: GradientType) {
    val colors = gradient.colorResources().map { ContextCompat.getColor(context, it) }.toIntArray()
    val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
    drawable.cornerRadius = cornerRadius
    background = InsetDrawable(drawable, padding.toInt())
}
