/*
 * Bindable item holding one optional callable, null until something assigns it.
 */
package app.ui.holders2

import app.delegate.BindableItem

class FunctionReferenceHolder : BindableItem {
    /**
     * The referenced callable.
     */
    var callbackReference: Function<*>? = null

}
