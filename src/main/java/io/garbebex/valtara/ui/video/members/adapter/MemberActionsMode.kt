package io.garbebex.valtara.ui.video.members.adapter

/**
 * How a member row offers its actions: none, one action button, a menu, or multi-selection.
 */
enum class MemberActionsMode {
    None,
    SingleAction,
    Menu,
    MultiSelect,
}
