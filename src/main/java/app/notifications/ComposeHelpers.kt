package app.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Joins two texts the way string concatenation does: a null part is written as "null".
 */
fun concatStrings(first: String?, second: Any?): String = first + second

/**
 * Appends the value and then the suffix to the builder, and gives the whole text.
 */
fun appendFloatAndString(builder: StringBuilder, value: Float, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Inflates the layout resId with the inflater of this view's context: its callers hand the view to
 * holders that bind it.
 */
fun ViewGroup.inflateView(
    resId: Int,
    root: ViewGroup?,
    attachToRoot: Boolean = false
): View = LayoutInflater.from(context).inflate(resId, root, attachToRoot)
