package io.garbebex.database.dao.profile

import profiledata.ProfileClearCall

object ProfileDaoDefaults {

    /**
     * The calls run in order: variant 1 first, then variant 0.
     */
    suspend fun removeProfileTables(dao: ProfileDaoImpl) {
        androidx.room.a_2.c(dao.db, ProfileClearCall(dao, 1))
        androidx.room.a_2.c(dao.db, ProfileClearCall(dao, 0))
    }
}
