/*
 * A tab button view that shows a single text label and restyles it when the selection changes. It
 * takes alpha, size, color and typeface from the optional tab style and swaps the background
 * between a selected chip drawable and a light gradient. The text setters also resize the label to
 * a measured width when the style has a font.
 */
package ui.badge

import io.garbebex.app.R
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.geometry2.TabStyleConfig
import app.support.utils.AppUtils
import app.ui.bindings.SingleTextBinding
import com.google.android.material.textview.MaterialTextView
import gradient.setGradientBackground
import io.common.ui.views.style.GradientStyle.GradientType
import resources.DrawableUtils
import ui.tabs.BadgeView

internal class ChipBadgeView @JvmOverloads constructor(
    context: Context,
    private val style: TabStyleConfig?,
) : FrameLayout(context, null, 0, 0), BadgeView {

    private val binding: SingleTextBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_garbebex_tab_button,
        this,
        true
    )

    /**
     * False until the first setSelected call, which forces styling to run once even when the
     * requested state matches the view's default unselected state.
     */
    private var selectionApplied = false

    /**
     * This variant has no separate badge text, so callers get null.
     */
    override val badge: MaterialTextView? get() = null

    override fun getView() = this

    override fun setSelected(selected: Boolean) {
        binding.textView.apply textView@{
            // Skips the work when the state is unchanged, except on the first call.
            if (isSelected != selected || !selectionApplied) {
                isSelected = selected
                style?.apply {
                    // Alpha is applied whenever a style exists, but size, color and font only when
                    // the style supplies them.
                    alpha.apply { this@textView.alpha = if (selected) selectedAlpha else defaultAlpha }
                    // Sizes are read as raw pixels, not scaled units.
                    size?.apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, if (selected) selectedSize else defaultSize) }
                    color?.apply { setTextColor( if (selected) selectedColor else defaultColor) }
                    font?.apply { typeface = if (selected) selectedTypeface else defaultTypeface }
                }
                // The background changes whether or not a style is set.
                if (selected) background = DrawableUtils.getDrawable(context, R.drawable.bg_chip_selected_006b5b)
                else setGradientBackground(gradientType = GradientType.Light)
            }
            selectionApplied = true
        }
    }

    private fun setInternalText(value: String) {
        with(binding.textView) {
            text = value
            style?.apply {
                font?.apply {
                    // Falls back to the label's current text size when the style has no size.
                    val fontSize = size?.fixSize ?: textSize
                    val paddingHorizontal = paddingStart + paddingEnd
                    // Start and end padding are passed along with the text and font size. A null
                    // result leaves the width unchanged.
                    val textDimensions = measureTextWidth(value, fontSize, paddingHorizontal)
                    textDimensions?.let {
                        val textWidth = textDimensions.toFloat()
                        // The measured width is rounded to whole pixels before setWidth.
                        val width = AppUtils.roundFloatToInt(textWidth)
                        setWidth(width)
                    }
                }
            }
        }
    }

    override fun setText(text: String) {
        setInternalText(text)
    }

    /**
     * Resolves a string resource and sends it through the same sizing path.
     */
    fun setText(textId: Int) {
        setInternalText(context.getString(textId))
    }
}
