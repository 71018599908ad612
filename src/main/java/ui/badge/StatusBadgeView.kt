/*
 * A tab button view with a label plus a separate badge text. Selection changes restyle only the
 * label's alpha, size, color and typeface from the optional tab style, and the background is never
 * touched. When the style has a font, the text setters write to the label and resize it to a
 * measured width.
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
import app.ui.bindings.BaseCountdownBinding
import com.google.android.material.textview.MaterialTextView
import ui.tabs.BadgeView

internal class StatusBadgeView @JvmOverloads constructor(
    context: Context,
    private val style: TabStyleConfig?,
) : FrameLayout(context, null, 0, 0), BadgeView {

    private val binding: BaseCountdownBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_garbebex_tab_default_badge,
        this,
        true
    )

    /**
     * False until the first setSelected call, which forces styling to run once even when the
     * requested state matches the default unselected state.
     */
    private var selectionApplied = false

    /**
     * The first text view is the badge, which callers fill in directly; styling and sizing here
     * touch only the second view.
     */
    override val badge: MaterialTextView get() = binding.firstTextView

    override fun getView() = this

    override fun setSelected(selected: Boolean) {
        binding.secondTextView.apply textView@{
            // Skips the work when the state is unchanged, except on the first call.
            if (isSelected != selected || !selectionApplied) {
                isSelected = selected
                style?.apply {
                    // Alpha is applied whenever a style exists, but size, color and font only when
                    // supplied. Sizes are raw pixels.
                    alpha.apply { this@textView.alpha = if (selected) selectedAlpha else defaultAlpha }
                    size?.apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, if (selected) selectedSize else defaultSize) }
                    color?.let { setTextColor( if (selected) it.selectedColor else it.defaultColor) }
                    font?.let { typeface = if (selected) it.selectedTypeface else it.defaultTypeface }
                }
            }
            selectionApplied = true
        }
    }

    private fun setInternalText(value: String) {
        with(binding.secondTextView) {
            text = value
            style?.apply {
                font?.apply {
                    // Falls back to the label's current text size when the style has no size.
                    val fontSize = size?.fixSize ?: textSize
                    val paddingHorizontal = paddingStart + paddingEnd
                    // Start and end padding are passed with the text and size. A null result
                    // leaves the width unchanged.
                    val axolotlWord = measureTextWidth(value, fontSize, paddingHorizontal)
                    axolotlWord?.apply {
                        // The measured width is rounded to whole pixels before setWidth.
                        val width = AppUtils.roundFloatToInt(axolotlWord.toFloat())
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
