package io.garbebex.valtara.domain.entity.filter

/**
 * Groups of camera effects: beauty retouching, make-up, and colour filters.
 */
enum class RtcFilterType {
    Beauty,
    MakeUp,
    Filter,
}
