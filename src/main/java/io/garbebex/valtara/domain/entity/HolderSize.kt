package io.garbebex.valtara.domain.entity

/**
 * Size of the seat views in a seat table.
 */
enum class HolderSize {
    SMALL,
    Medium,
    LARGE,
}
