package host

import android.graphics.Typeface

/**
 * A screen host as GameUiHelper implements it: the members it overrides (its typeface, page changes and
 * title); the only ones its callers name.
 */
interface ComposeHost {
    fun applyTypeface(typeface: Typeface, isBold: Boolean)

    fun onPageChanged(page: Int)

    fun getTitle(): String
}
