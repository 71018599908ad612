/*
 * Declares fifteen call-source constants; seven carry a HOMEPAGE_ prefix and DEFAULT comes last.
 */
package io.garbebex.network.entity.paid

enum class ApiCallSource {
    HOMEPAGE_NEARBY,
    HOMEPAGE_POPULAR,
    HOMEPAGE_FOLLOWING,
    HOMEPAGE_DISCOVER,
    HOMEPAGE_NEW,
    HOMEPAGE_FOR_YOU,
    HOMEPAGE_ASTRO,
    PROFILE,
    HOME,
    CHAT_HISTORY,
    CALL_HISTORY,
    BUFFER_POPUP,
    LR,
    DM,
    DEFAULT
}
