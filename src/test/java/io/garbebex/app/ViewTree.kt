package io.garbebex.app

import android.view.View
import android.view.ViewGroup

/** [view] and every view under it, depth first: what a screen test looks through for a shown view or text. */
fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
