package io.valtara.domain.provider

/** The kinds of session a user can have open: a direct-message chat or a call. */
interface CallSessionProvider {
    enum class Type { DM, Calls }
}
