package app.liveroom.selveren

import android.content.Context
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.text.toSpannable
import app.databinding3.PopupRateBinding
import app.dialog3.ThemedDialog
import io.garbebex.valtara.R

/**
 * Helper class for managing rate popup
 *
 * @param context context used to create the popups
 */
class RatePopupController(context: Context) {

    /**
     * Each dialog is built only on first access.
     */
    private val feedbackPopup by lazy {
        ThemedDialog(context)
    }
    private val ratePopup by lazy {
        ThemedDialog(context)
    }
    private val reportPopup by lazy {
        ThemedDialog(context)
    }
    private val blockPopup by lazy {
        ThemedDialog(context)
    }
    private val endCallPopup by lazy {
        ThemedDialog(context)
    }
    private val warningPopup by lazy {
        ThemedDialog(context)
    }
    private val confirmPopup by lazy {
        ThemedDialog(context)
    }

    /**
     * Populates rate popup contents and displays the popup if not already visible
     *
     * @param rate rate which will be highlighted in the description if no message is given
     * @param message message which will be displayed if not blank, otherwise the rate message will be displayed
     * @param onConfirm callback for handling primary button press
     * @param onCancel callback for handling random call button press
     */
    fun showRatePopup(
        rate: String,
        message: String,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        ratePopup.run {
            // Content is inflated and shown only when not already visible; a call while showing
            // reuses the existing binding and just refreshes the text and listeners.
            if (isShowing.not()) {
                binding = PopupRateBinding.inflate(LayoutInflater.from(context))
                setContentView(binding.root)
                // Dims the screen behind the popup by half.
                window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.setDimAmount(0.5f)
                show()
            }
            // A non-blank message takes precedence over the rate text.
            if (message.isBlank().not()) {
                binding.popupDescription.visibility = if (message.isBlank()) View.GONE else View.VISIBLE
                binding.popupDescription.text = message
            } else {
                // A blank rate with a blank message hides the description.
                binding.popupDescription.visibility = if (rate.isBlank().not()) View.VISIBLE else View.GONE
                if (rate.isBlank().not()) {
                    val rateString = context.getString(R.string.kc_rate_message, rate)
                    // Any failure while building the span leaves the description text as it was.
                    kotlin.runCatching {
                        rateString.toSpannable().run {
                            // Colours the first occurrence of rate, e.g. rate "50" at index 6
                            // covers indices 6 to 8, end exclusive; if rate is absent, indexOf
                            // gives -1 and setSpan throws.
                            val symbolStartIndex = indexOf(rate)
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_ff9502
                                    )
                                ),
                                symbolStartIndex,
                                symbolStartIndex + rate.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.popupDescription.text = this
                        }
                    }
                }
            }
            binding.popupRandomCall.visibility = View.GONE
            // The callback runs first; the isShowing check avoids dismissing a dialog the callback
            // already closed.
            binding.primaryButton.setOnClickListener {
                onConfirm.invoke()
                if (isShowing) {
                    dismiss()
                }
            }
            binding.popupRandomCall.setOnClickListener {
                onCancel.invoke()
            }
            // Text and background are set on every call, overriding the layout defaults.
            binding.primaryButton.text = binding.root.context.getString(R.string.string_dismiss)
            binding.primaryButton.setBackgroundResource(
                R.drawable.gradient_yellow_darker_solid
            )
        }
    }
}
