package roomnavigation

/** The pager that pages between rooms; a room screen stops it paging while its room is open. */
interface RoomPagerHost {
    fun setPagingEnabled(enabled: Boolean)
}
