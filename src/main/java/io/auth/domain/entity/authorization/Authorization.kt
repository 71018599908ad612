package io.auth.domain.entity.authorization

/**
 * How far the stored session is signed in. Only Full counts as authorized.
 */
enum class Authorization {
    None,
    Full
}
