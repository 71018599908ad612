package io.common.ui.views.touch

import android.view.View
import app.ui.debounce.DebouncedClickListener

/**
 * This click action as a listener that lets at most one tap a second through per view, so a
 * double tap does not run it twice.
 */
fun ((View) -> Unit).interval(): View.OnClickListener = DebouncedClickListener(this)
