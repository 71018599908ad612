// kotlinx.serialization.json's escape tables under the name the app's code uses (app.json.JsonEscapes): hand on
// to the library's ESCAPE_MARKERS / ESCAPE_STRINGS.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.json

import kotlinx.serialization.json.internal.ESCAPE_MARKERS
import kotlinx.serialization.json.internal.ESCAPE_STRINGS

object JsonEscapes {
    /** Per char code below 93: 0 = copy as is, 1 = replace by escapeStrings, else the char after a backslash. */
    val escapeMarkers: ByteArray get() = ESCAPE_MARKERS

    val escapeStrings: Array<String?> get() = ESCAPE_STRINGS
}
