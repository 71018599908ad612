package io.garbebex.valtara.ui.video.members.list

/**
 * The tabs of the live room members dialog.
 */
enum class MembersTab {
    All,
    Moderators,
    BlockedUsers,
}
