package io.garbebex.database.dao.profile

import androidx.room.RoomDatabase
import conversion.ValueConverter
import model.Profile
import profiledata.ProfileEntityAdapter
import profiledata.ProfileInsertCall
import profiledata.ProfileWriteAdapter
import purchase.EntityAdapter
import statement.DaoStatement

/**
 * Properties initialize in declaration order, and the adapters receive this before later
 * properties exist. No adapter constructor may read writeAdapter or the statements.
 */
class ProfileDaoImpl(db: RoomDatabase) {

    val converter: ValueConverter = ValueConverter(0)

    val db: RoomDatabase = db

    val firstEntityAdapter: ProfileEntityAdapter = ProfileEntityAdapter(db, this, 0)

    val secondEntityAdapter: ProfileEntityAdapter = ProfileEntityAdapter(db, this, 1)

    // Built but not kept
    init {
        EntityAdapter(db, 5)
    }

    val writeAdapter: ProfileWriteAdapter = ProfileWriteAdapter(db, this, 0)

    // Built but not kept
    init {
        ProfileWriteAdapter(db, this, 1)
    }

    val firstStatement: DaoStatement = DaoStatement(db, 24)

    val secondStatement: DaoStatement = DaoStatement(db, 25)

    val thirdStatement: DaoStatement = DaoStatement(db, 26)

    suspend fun removeProfileTables() {
        androidx.room.a_2.d(db) {
            ProfileDaoDefaults.removeProfileTables(this@ProfileDaoImpl)
        }
    }

    suspend fun insertProfile(profile: Profile) {
        // Uses variant 1 of ProfileInsertCall with the given profile.
        androidx.room.a_2.c(db, ProfileInsertCall(this, profile, 1))
    }

}
