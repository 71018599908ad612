/*
 * Focus event node that is neither clickable nor focusable and hands every focus state it receives
 * straight to its callback.
 */
package app.accessibility

import layout.ConstraintSet
import node.FocusEventNode

/**
 * Node that forwards [dispatch] calls to [callback].
 */
class ActionCallbackNode(val callback: (FocusState) -> Unit) :
    ConstraintSet(), FocusEventNode {
    override val isClickable: Boolean get() = false
    override val isFocusable: Boolean get() = false

    override fun dispatch(focusState: FocusState) {
        callback(focusState)
    }
}
