/*
 * Clears the profile data by running two ProfileClearTask variants, 1 and then 0, one after the
 * other.
 */
package io.garbebex.database.dao.profile

import androidx.room.CoroutinesRoom
import app.database.adapter.ProfileClearTask

object ProfileDaoDefaults {

    suspend fun removeProfileTables(dao: ProfileDaoImpl) {
        // Each call opens its own transaction. Atomicity across both needs ProfileDaoImpl's outer
        // withTransaction.
        CoroutinesRoom.execute(dao.database, true, ProfileClearTask(dao, 1))
        CoroutinesRoom.execute(dao.database, true, ProfileClearTask(dao, 0))
    }
}
