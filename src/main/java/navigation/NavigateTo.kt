package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import fragmentutils.navigateTo as navigateWithController

/** fragmentutils' navigateTo under the package the room screens import it from. */
fun Fragment.navigateTo(args: NavDirections) = navigateWithController(args)
