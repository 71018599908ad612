/*
 * Inflates a progress layout into itself, hides its ring view while keeping that view's space, and
 * tints the indeterminate progress bar with a color resource.
 */
package io.garbebex.valtara.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import io.garbebex.valtara.R
import org.koin.core.component.KoinComponent

class GarbebexProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(
    context,
    attrs,
    0
), KoinComponent {


    init {
        View.inflate(context, R.layout.polol_progress_view, this)

        val ringView = findViewById<View>(R.id.polol_progress_ring)
        // isInvisible keeps the ring's layout space, unlike GONE.
        ringView.isInvisible = true

        val progressBar = findViewById<ProgressBar>(R.id.polol_progress_bar)
        progressBar.indeterminateTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.polol_red_exact
            )
        )
    }
}
