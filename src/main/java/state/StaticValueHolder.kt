/*
 * ValueHolder2 that returns the same stored value on every read, ignoring the Composer.
 */
package state

import androidx.compose.runtime.Composer

data class StaticValueHolder(private val value: Any?) : ValueHolder2 {
    override fun read(composer: Composer): Any? {
        return value
    }
}
