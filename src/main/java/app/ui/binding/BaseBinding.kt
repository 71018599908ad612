package app.ui.binding

import androidx.fragment.app.Fragment

/**
 * The owner producer of the style tab's view model: the screen whose store holds it, handed back
 * by invoke (as DiamondsLazyProvider hands back its sheet).
 */
class BaseBinding(val owner: Fragment) : () -> Any? {

    override fun invoke(): Any? = owner
}
