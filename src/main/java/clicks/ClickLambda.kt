package clicks

import functions.Provider
import functions.ValueCallback2

/**
 * A click that hands value to callback; kind is the slot the caller passes along (18 for a banner click).
 */
class ClickLambda(val kind: Int, val callback: ValueCallback2, val value: Any?) : Provider {
    override fun invoke(): Any? {
        callback.invoke(value)
        return Unit
    }
}
