// kotlinx.serialization.json's naming-strategy lookup under the name the app's code uses (naming.NamingRules):
// hands on to the library's namingStrategy(json) for the descriptor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package naming

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.namingStrategy

object NamingRules {
    /** The naming strategy the json applies to the descriptor's elements (null for none, and for non-classes). */
    fun validate(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? = descriptor.namingStrategy(json)
}
