package io.valtara.domain.entity.oto

/**
 * What a private-call host is doing now, as the backend names it (matched ignoring case).
 */
enum class SelveRenState {
    OnCall,
    Live,
    Audio,
    Active
}
