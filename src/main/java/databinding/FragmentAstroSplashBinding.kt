package databinding

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * The binding of fragment_astro_authorization, the login splash AstroSplashFragment shows: the top and
 * bottom containers it pads for the window insets, the two login choices (creator, teldetra) and the
 * skip text. Only the views the fragment reads.
 */
abstract class FragmentAstroSplashBinding(
    bindingComponent: Any?,
    root: View,
    @JvmField val header: View,
    @JvmField val footer: View,
    @JvmField val creatorConstraint: View,
    @JvmField val teldetraConstraint: View,
    @JvmField val skipTextView: View,
) : ViewDataBinding(0, root, bindingComponent)
