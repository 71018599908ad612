package corners

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import com.google.android.material.shape.MaterialShapeDrawable
import helpers.BillingClient

/** Rounds the corners of a view's background, whatever wrappers and layers it is built from. */
object AppCheckState {

    /** [radii] holds pairs for top-left, top-right, bottom-left and bottom-right. */
    @JvmStatic
    fun applyRadii(background: Drawable?, radii: FloatArray) {
        when (background) {
            null -> return
            is MaterialShapeDrawable -> {
                val r = BillingClient.toCornerRadii(radii)
                background.shapeAppearanceModel = background.shapeAppearanceModel.toBuilder()
                    .setTopLeftCornerSize(r[0])
                    .setTopRightCornerSize(r[2])
                    .setBottomRightCornerSize(r[4])
                    .setBottomLeftCornerSize(r[6])
                    .build()
            }
            is GradientDrawable -> background.cornerRadii = BillingClient.toCornerRadii(radii)
            is InsetDrawable -> applyRadii(background.drawable, radii)
            is LayerDrawable -> for (i in 0 until background.numberOfLayers) {
                applyRadii(background.getDrawable(i), radii)
            }
            else -> if (android.os.Build.VERSION.SDK_INT >= 23 && background is DrawableWrapper) {
                applyRadii(background.drawable, radii)
            }
        }
    }
}
