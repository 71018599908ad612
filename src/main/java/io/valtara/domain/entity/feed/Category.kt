package io.valtara.domain.entity.feed

/**
 * A feed category or sub-category: its display title and its name as the backend knows it.
 */
interface Category {
    val title: String
    val name: String
}
