package io.valtara.domain.entity

/**
 * Why an invite was declined: by the user, or automatically.
 */
enum class CallDeclineReason {
    Manual,
    Auto
}
