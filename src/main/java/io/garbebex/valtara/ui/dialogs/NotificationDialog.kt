package io.garbebex.valtara.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

/**
 * A short message over the screen: the title of ARG_TITLE, with an optional icon, on the background
 * colour of ARG_BACKGROUND_COLOR. It closes itself two seconds after it is shown; onDismiss runs
 * whenever it closes. NotificationDialogFactory builds its arguments.
 */
class NotificationDialog : DialogFragment() {

    enum class IconStyle(val sizeDp: Int) {
        SMALL(24),
    }

    var onDismiss: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = requireArguments().getBoolean("ARG_CANCELABLE", true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val context = requireContext()
        val density = resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(ContextCompat.getColor(context, args.getInt("ARG_BACKGROUND_COLOR")))
        }
        // The icon is shown only when one is given; its style sets its size.
        (args.get("ARG_ICON_IN_RES") as Int?)?.let { iconRes ->
            val style = args.get("ICON_STYLE") as IconStyle? ?: IconStyle.SMALL
            val size = (style.sizeDp * density).toInt()
            val icon = ImageView(context).apply {
                setImageResource(iconRes)
                (args.get("ICON_BACKGROUND_IN_RES") as Int?)?.let { setBackgroundResource(it) }
            }
            layout.addView(icon, LinearLayout.LayoutParams(size, size).apply { marginEnd = padding / 2 })
        }
        val title = TextView(context).apply {
            text = args.getString("ARG_TITLE")
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
        }
        layout.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return layout
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.TOP)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchDismissAfterDelay()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
