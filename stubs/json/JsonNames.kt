// kotlinx.serialization.json's Json instance, JsonNames annotation and JSON exception under the names the app's
// code uses (json); JsonException builds the library's own (internal) exception.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package json

import kotlinx.serialization.SerializationException

typealias JsonInstance = kotlinx.serialization.json.Json

typealias SuggestedNames = kotlinx.serialization.json.JsonNames

fun JsonException(message: String): SerializationException =
    kotlinx.serialization.json.internal.JsonException(message)
