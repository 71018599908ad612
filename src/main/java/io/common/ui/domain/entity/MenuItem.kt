package io.common.ui.domain.entity

/**
 * The items the remote home menu config may name (matched by title, case-insensitively). The
 * order matters: MenuItemMapper builds each item by its ordinal (0 calls, 1 live feed, 2 no item,
 * 3 chat, 4 astro home, 5 astro hub, 6 astro quality, 7 and 8 profile, 9 the item with a
 * secondary destination). Names of ordinals 2, 8 and 9 are not known (GUESS: ENTRY_n).
 */
enum class MenuItem(val title: String) {
    PRIVATE_CALL("private_call"),
    HOME("home"),
    ENTRY_2("entry_2"),
    CHAT_ROOM("chat_room"),
    ASTRO_HOME("astro_home"),
    ASTRO_HUB("astro_hub"),
    ASTRO_QUALITY("astro_quality"),
    PROFILE("profile"),
    ENTRY_8("entry_8"),
    ENTRY_9("entry_9")
}
