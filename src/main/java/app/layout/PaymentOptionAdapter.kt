/*
 * Shows payment options in a list: each IntPair's first value is a string resource used as the row
 * title, and its second value is a drawable resource shown as the row icon.
 */
package app.layout

import io.garbebex.app.R

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

/**
 * Titles are resolved once here, so later changes to options do not retitle rows, while getView
 * reads icons from options on every call.
 */
class PaymentOptionAdapter(
    private val options: MutableList<IntPair>,
    context: Context
) : ArrayAdapter<String>(
    context,
    R.layout.view_list_item_payment_option,
    R.id.tv_title,
    options.map { context.getString(it.first) }) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // getOrNull leaves the icon untouched when position has no option, so a recycled
        // convertView keeps its previous icon.
        options.getOrNull(position)?.let {
            view.findViewById<AppCompatImageView>(R.id.iv_icon)?.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context, it.second
                )
            )
        }
        return view
    }
}
