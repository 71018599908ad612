package captchasheet

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import captchalisteners.CaptchaResultListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.random.Random

/**
 * A bottom sheet that shows a random numeric code and asks the user to type it back. Its texts,
 * colours and code length come from the EXTRA_CAPTCHA_* arguments; the answer goes to listener.
 */
class CaptchaBottomSheet : BottomSheetDialogFragment() {

    var listener: CaptchaResultListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments ?: Bundle()
        val context = requireContext()
        val length = args.getInt("EXTRA_CAPTCHA_CODE_LENGTH", 6)
        val code = (1..length).joinToString("") { Random.nextInt(10).toString() }
        val textColor = args.getInt("EXTRA_CAPTCHA_TEXT_COLOR", Color.BLACK)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        fun text(value: String?, size: Float) = TextView(context).apply {
            text = value
            textSize = size
            setTextColor(textColor)
        }
        root.addView(text(args.getString("EXTRA_CAPTCHA_TITLE"), 18f))
        root.addView(text(args.getString("EXTRA_CAPTCHA_DESCRIPTION"), 14f))
        root.addView(text(code, 24f).apply { gravity = Gravity.CENTER })
        val input = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setTextColor(textColor)
            setBackgroundColor(Color.TRANSPARENT)
        }
        root.addView(input)
        root.addView(View(context).apply {
            setBackgroundColor(args.getInt("EXTRA_CAPTCHA_LINE_COLOR", Color.BLACK))
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2))
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        buttons.addView(Button(context).apply {
            text = args.getString("EXTRA_CAPTCHA_NEGATIVE_BUTTON_TEXT")
            setTextColor(args.getInt("EXTRA_CAPTCHA_NEGATIVE_BUTTON_TEXT_COLOR", Color.BLACK))
            setOnClickListener {
                listener?.onResult(false)
                dismiss()
            }
        })
        buttons.addView(Button(context).apply {
            text = args.getString("EXTRA_CAPTCHA_POSITIVE_BUTTON_TEXT")
            setTextColor(args.getInt("EXTRA_CAPTCHA_POSITIVE_BUTTON_TEXT_COLOR", Color.BLACK))
            setOnClickListener {
                listener?.onResult(input.text.toString() == code)
                dismiss()
            }
        })
        root.addView(buttons)
        return root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onResult(false)
    }
}
