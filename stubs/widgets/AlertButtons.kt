// Stand-in (alert library, not served): a flat text button for an alert's action row.
package widgets

import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import alert.AlertConfig

object AlertButtons {
    fun create(config: AlertConfig, text: CharSequence, color: Int): TextView {
        val context = config.activity
        val button = TextView(context)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics).toInt()
        button.text = text
        button.setTextColor(color)
        button.gravity = Gravity.CENTER
        button.setPadding(padding, padding, padding, padding)
        button.isClickable = true
        button.isFocusable = true
        button.isAllCaps = true
        button.layoutParams = LinearLayout.LayoutParams(-2, -2)
        return button
    }
}
