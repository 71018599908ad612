/*
 * Maps a raw history type string to the HistoryType whose value matches it exactly, or to Unknown
 * when none matches.
 */
package app.history.mapping

import app.upload.Converter
import io.history.domain.entity.HistoryType

class HistoryTypeMapper : Converter<String, HistoryType> {

    override fun convert(from: String): HistoryType = toHistoryType(from)

    fun toHistoryType(from: String): HistoryType {
        return HistoryType.values().firstOrNull { it.value == from } ?: HistoryType.Unknown
    }
}
