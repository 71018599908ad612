package layouttransitions

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup

/** The layout transitions set on [root] and on every view group below it. */
fun collectLayoutTransitions(root: View): List<LayoutTransition> {
    val result = ArrayList<LayoutTransition>()
    if (root is ViewGroup) {
        root.layoutTransition?.let { result.add(it) }
        for (i in 0 until root.childCount) {
            result.addAll(collectLayoutTransitions(root.getChildAt(i)))
        }
    }
    return result
}
