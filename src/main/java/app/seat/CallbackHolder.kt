/*
 * Wraps a ValueCallback2 so it can be passed as a bindable item.
 */
package app.seat

import app.callback.ValueCallback2
import app.delegate.BindableItem

class CallbackHolder(val callback: ValueCallback2) : BindableItem
