package roomnavigation

/**
 * The pager that pages between rooms; a room screen stops it paging while its room is open and
 * tells it when the soft keyboard shows or hides.
 */
interface RoomPagerHost {
    fun setPagingEnabled(enabled: Boolean)

    fun onImeChanged(visible: Boolean)
}
