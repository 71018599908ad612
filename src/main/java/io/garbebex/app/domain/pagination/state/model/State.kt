package io.garbebex.app.domain.pagination.state.model

/**
 * Where a paged load stands; pagination.state.StateModel carries it with the data or the error.
 */
enum class State {
    LOADING,
    SUCCESS,
    ERROR
}
