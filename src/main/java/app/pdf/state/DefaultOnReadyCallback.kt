/*
 * Wraps an optional value callback so that two wrappers are equal, and hash alike, exactly when
 * their callbacks are equal or both null.
 */
package app.pdf.state

import callbacks.ValueCallback

class DefaultOnReadyCallback(
    @JvmField
    val callback: ValueCallback<*, *>?,
) {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultOnReadyCallback) return false
        val thisCallback = this.callback
        val otherCallback = other.callback
        if (!(thisCallback == otherCallback)) return false
        return true
    }
    
    override fun hashCode(): Int {
        val thisCallback = this.callback
        // A null callback hashes to 0, so the result is either the callback's own hash or 0.
        var result: Int = if (thisCallback == null) 0 else thisCallback.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "DefaultOnReadyCallback(callback=${this.callback})"
    }
}
