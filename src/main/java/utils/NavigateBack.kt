package utils

import androidx.fragment.app.Fragment
import app.support.utils.AppUtils

/** Pops this fragment's back stack, under the name these screens import; false when nothing was popped. */
fun Fragment.navigateBack(): Boolean = AppUtils.navigateBack(this)
