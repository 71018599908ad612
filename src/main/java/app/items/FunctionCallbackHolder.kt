/*
 * A list item that only carries a callback taking a T.
 */
package app.items

import app.delegate.BindableItem

class FunctionCallbackHolder<T>(
    val callback: (T) -> Unit
) : BindableItem
