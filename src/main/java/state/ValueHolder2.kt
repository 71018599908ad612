package state

import androidx.compose.runtime.Composer

/**
 * Holds the value of a composition local; read gives it in the composition that composer runs.
 */
interface ValueHolder2 {
    fun read(composer: Composer): Any?
}
