/*
 * Captures a filter DAO and a filter list, and on invoke() runs RoomDaoDefaultImpls.updateFilters,
 * which clears the filters and then replaces them.
 */
package io.garbebex.database.dao.rooms

internal class RoomsFilterDaoImplUpdateFiltersLambda(
    private val dao: RoomsFilterDao,
    private val filters: List<EntityFilterCategory>
) {

    suspend operator fun invoke() {
        RoomDaoDefaultImpls.updateFilters(
            dao = dao,
            filters = filters
        )
    }
}
