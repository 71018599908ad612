package navigation

import androidx.fragment.app.Fragment
import app.support.utils.AppUtils

/** Pops this fragment's navigation back stack (AppUtils.navigateBack), under the package the auth screens import it from. */
fun Fragment.navigateBack(): Boolean = AppUtils.navigateBack(this)
