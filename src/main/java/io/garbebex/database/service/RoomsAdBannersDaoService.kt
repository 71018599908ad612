/*
 * Reads and writes cached room ad banners through the database's banner DAO, holding no state
 * beyond the provider.
 */
package io.garbebex.database.service

import rooms.banner.EntityRoomsAdBanner
import app.database.factory.DatabaseProvider

class RoomsAdBannersDaoService(val context: DatabaseProvider) {

    suspend fun getBanner(id: String): EntityRoomsAdBanner? {
        // Any exception from opening the database or running the query also yields null, just like
        // a missing id.
        return runCatching {
            context.getDatabase().roomsAdBannersDao().getBanner(id)
        }.getOrNull()
    }

    suspend fun getAdBannersCache(): List<EntityRoomsAdBanner> = context.getDatabase().roomsAdBannersDao().getBanners()

    /** Stores the banner, replacing the row of its id. */
    suspend fun updateBanner(banner: EntityRoomsAdBanner) {
        context.getDatabase().roomsAdBannersDao().insert(banner)
    }
}
