package listeners

/**
 * A parent screen that LiveRoomInviteDialog reports its chosen members to. The dialog keeps the
 * first resumed parent fragment that implements it; the invite button (ClickHandler 7) then copies
 * the selection into that parent's room view model, so the parent must be a VideoRoomFragment.
 */
interface ParentMembersListener
