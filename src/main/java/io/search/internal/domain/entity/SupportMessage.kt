package io.search.internal.domain.entity

/**
 * The hint shown under the search field, with the level it is drawn at.
 */
data class SupportMessage(val text: String, val level: Level) {
    enum class Level { Warning }
}
