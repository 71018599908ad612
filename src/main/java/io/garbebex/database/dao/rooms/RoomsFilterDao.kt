package io.garbebex.database.dao.rooms

/** The camera filters the user left active in a room (table rooms_rtc_filters). */
interface RoomsFilterDao {
    suspend fun deleteAll()
    suspend fun replaceFilters(filters: List<EntityFilterCategory>)

    /** Every stored filter (RtcFilterManager restores them on start). */
    suspend fun getAll(): List<EntityFilterCategory>

    /** Replaces all stored filters with [filters]. */
    suspend fun updateFilters(filters: List<EntityFilterCategory>) = RoomDaoDefaultImpls.updateFilters(this, filters)
}
