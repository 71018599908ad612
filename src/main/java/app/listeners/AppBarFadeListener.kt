/*
 * Fades the profile header's views as the app bar collapses, turning the bar's vertical offset
 * into one alpha applied to every view in the list obtained for headerLayout.
 */
package app.listeners

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import app.databinding5.ProfileMainBinding
import com.google.android.material.appbar.AppBarLayout
import java.util.Locale
import kotlin.math.abs

class AppBarFadeListener(
    val context: Context,
    val binding: ProfileMainBinding
) : AppBarLayout.OnOffsetChangedListener {

    val resources: Resources
        get() = context.resources

    init {
        resources.getDimensionPixelSize(2131167198)
        resources.getDimensionPixelSize(2131167218)
        resources.getDimensionPixelSize(2131167195)
        resources.getDimensionPixelSize(2131167221)
        val backgroundDrawable = androidx.core.content.ContextCompat.getDrawable(context, 2131231607) as GradientDrawable
        resources.getDimensionPixelSize(2131165317)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollRange = appBarLayout.totalScrollRange.toFloat()

        // === 1. Scroll Fraction (0 = full scroll, 1 = top)
        val scrollFraction = 1f - abs(verticalOffset / scrollRange)

        // === 2. Layout Direction Detection
        val locale = Locale.getDefault()
        TextUtils.getLayoutDirectionFromLocale(locale)

        // === 3. Content alpha: hidden below a fraction of 0.2, then rising linearly to 1
        val percentScale = 100f
        for (view in cD.a_2.B(binding.headerLayout) as List<View>) {
            // Alpha stays 0 until the fraction reaches 0.2, then rises linearly to 1 at a fraction
            // of 1; multiplying and then dividing by 100 cancel out. For a fraction of 0.6, (0.6 -
            // 0.2) / 0.8 gives 0.5.
            view.alpha = if (scrollFraction < 0.2f) 0f else (scrollFraction - 0.2f) * percentScale / 0.8f / 100f
        }
    }
}
