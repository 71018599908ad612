package notices

/**
 * The dismiss action of the game room's "left" notice (GameRoomFragment.leaveWithNotice), [kind]
 * selecting it. Only kind 0 is built and no caller says what it does, so it runs nothing (bare).
 */
class NoticeAction(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
