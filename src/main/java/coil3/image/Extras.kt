/*
 * Holds string-keyed extra values; EMPTY is a shared instance built from an empty map.
 */
package coil3.image

import app.messaging.MessagingUtils

data class Extras(
    val data: Map<String, Any?>,
) {

    companion object {

        @JvmField
        @Suppress("UNCHECKED_CAST")
        val EMPTY = Extras(MessagingUtils.immutableMap(mutableMapOf()) as Map<String, Any?>)
    }
}
