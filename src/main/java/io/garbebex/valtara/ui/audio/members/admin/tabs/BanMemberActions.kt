package io.garbebex.valtara.ui.audio.members.admin.tabs

/**
 * What the ban confirmation asks for; handed back under "switch_ban_status" in the fragment result.
 */
enum class BanMemberActions {
    Ban,
    UnBan,
    /** The confirmation was cancelled: neither. */
    None,
}
