/*
 * Binds a profile, a profile-stats object or an analytics event to a prepared UPDATE OR ABORT
 * statement, with the table picked by the kind value given at construction. createQuery returns
 * the SQL and bind fills its placeholders in the same order, ending with the key that the WHERE
 * clause matches. The entity arrives as Any and is cast to the type that kind selects, so a
 * mismatch throws ClassCastException. For analytics rows several fields are turned into Gson JSON
 * text or a byte blob before binding.
 */
package app.database.adapter

import app.analytics2.EntityAnalyticsEvent
import com.google.gson.Gson
import db.AppContext
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.util.convertUUIDToByte
import entity.EntityProfile
import entity.EntityProfileStats
import io.garbebex.database.entity.analytics.EntityEventSyncState
import io.garbebex.database.enums.EventSyncType
import sqlite.SqliteStatement

/**
 * Updates rows in `profiles` when [kind] is 0, in `profile_stats` when it is 1,
 * in `analytics` otherwise.
 */
class ProfileUpdateAdapter(database: AppContext, val dao: Any, val kind:Int): EntityDeletionOrUpdateAdapter<Any>(database) {
    /**
     * UPDATE OR ABORT backs out only this statement's changes if a constraint fails, and when no
     * row has the given key nothing is changed.
     */
    override fun createQuery(): String {
        when (this.kind) {
            0 -> return "UPDATE OR ABORT `profiles` SET `id` = ?,`name` = ?,`last_name` = ?,`username` = ?,`contact` = ?,`country_code` = ?,`profile_pic` = ?,`profile_image_path` = ?,`dob` = ?,`birth_place` = ?,`tob` = ?,`followers_count` = ?,`following_count` = ?,`post_count` = ?,`is_followed` = ?,`is_verified` = ?,`verified_mode` = ?,`status` = ?,`is_boosted` = ?,`badge_status` = ?,`garbebex_star_badge` = ?,`vote_received` = ?,`is_featured` = ?,`is_user_voted_for_badge` = ?,`is_blocked` = ?,`likes_total` = ?,`views_total` = ?,`updated_date` = ?,`gender` = ?,`email` = ?,`country` = ?,`city` = ?,`isDobUpdated` = ?,`isGenderUpdated` = ?,`is_circle` = ?,`isEmailVerified` = ?,`is_panda_profile` = ? WHERE `id` = ?"
            1 -> return "UPDATE OR ABORT `profile_stats` SET `user_id` = ?,`likes_total` = ?,`views_total` = ?,`updated_date` = ? WHERE `user_id` = ?"
            else -> return "UPDATE OR ABORT `analytics` SET `id` = ?,`time` = ?,`name` = ?,`params` = ?,`deviceId` = ?,`userId` = ?,`userSessionId` = ?,`syncType` = ?,`priority` = ?,`sync_state` = ?,`platform` = ?,`clientId` = ?,`appVersionCode` = ?,`appVersion` = ? WHERE `id` = ?"
        }
    }

    /**
     * Each branch binds the SET values first and then repeats the key at the last index, because
     * the WHERE placeholder follows every SET placeholder: index 38 for profiles, 5 for stats and
     * 15 for analytics.
     */
    override fun bind(statement: SqliteStatement, entity: Any) {
         when (this.kind) {
            0 ->{
                val entity2 = entity as EntityProfile
                // The id is read once and bound both as the new `id` and in the WHERE clause, so
                // this update can never move a row to a different id.
                val userId = entity2.id
                statement.bindString(1, userId)
                statement.bindString(2, entity2.name)
                statement.bindString(3, entity2.lastName)
                statement.bindString(4, entity2.userName)
                statement.bindString(5, entity2.contactNumber)
                // Absent optional values bind SQL NULL and present ones bind normally; boost
                // status, gender, email, country and city use the same split.
                val _tmpCountryCode: String? = entity2.countryCode
                if (_tmpCountryCode == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpCountryCode)
                }
                statement.bindString(7, entity2.profilePic)
                statement.bindString(8, entity2.profileImagePath)
                statement.bindString(9, entity2.birthDate)
                statement.bindString(10, entity2.birthPlace)
                statement.bindString(11, entity2.birtTime)
                statement.bindLong(12, entity2.followersCount)
                statement.bindLong(13, entity2.followingCount)
                statement.bindLong(14, entity2.postCount.toLong())
                // Flags are stored as 1 for true and 0 for false.
                val _tmp: Int = if (entity2.isFollowed) 1 else 0
                statement.bindLong(15, _tmp.toLong())
                val _tmp_1: Int = if (entity2.isVerified) 1 else 0
                statement.bindLong(16, _tmp_1.toLong())
                statement.bindLong(17, entity2.verifiedMode.toLong())
                statement.bindString(18, entity2.status)
                val _tmpBoostStatusCode: Int? = entity2.boostStatusCode
                if (_tmpBoostStatusCode == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, _tmpBoostStatusCode.toLong())
                }
                statement.bindLong(20, entity2.badgeStatus.toLong())
                statement.bindLong(21, entity2.garbebexStarBadge.toLong())
                statement.bindLong(22, entity2.voteReceived.toLong())
                val _tmp_2: Int = if (entity2.isFeatured) 1 else 0
                statement.bindLong(23, _tmp_2.toLong())
                val _tmp_3: Int = if (entity2.isUserVotedForBadge) 1 else 0
                statement.bindLong(24, _tmp_3.toLong())
                val _tmp_4: Int = if (entity2.isBlocked) 1 else 0
                statement.bindLong(25, _tmp_4.toLong())
                statement.bindLong(26, entity2.likesTotal)
                statement.bindLong(27, entity2.viewsTotal)
                // updated_date holds the Long returned by updatedDate.time.
                val _tmp_5: Long = entity2.updatedDate.time
                statement.bindLong(28, _tmp_5)
                val _tmpGender: Int? = entity2.gender
                if (_tmpGender == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindLong(29, _tmpGender.toLong())
                }
                val _tmpEmail: String? = entity2.email
                if (_tmpEmail == null) {
                    statement.bindNull(30)
                } else {
                    statement.bindString(30, _tmpEmail)
                }
                val _tmpCountry: String? = entity2.country
                if (_tmpCountry == null) {
                    statement.bindNull(31)
                } else {
                    statement.bindString(31, _tmpCountry)
                }
                val _tmpCity: String? = entity2.city
                if (_tmpCity == null) {
                    statement.bindNull(32)
                } else {
                    statement.bindString(32, _tmpCity)
                }
                val _tmp_6: Int = if (entity2.isDobUpdated) 1 else 0
                statement.bindLong(33, _tmp_6.toLong())
                val _tmp_7: Int = if (entity2.isGenderUpdated) 1 else 0
                statement.bindLong(34, _tmp_7.toLong())
                val _tmp_8: Int = if (entity2.isCircle) 1 else 0
                statement.bindLong(35, _tmp_8.toLong())
                val _tmp_9: Int = if (entity2.isEmailVerified) 1 else 0
                statement.bindLong(36, _tmp_9.toLong())
                val _tmp_10: Int = if (entity2.isPandaProfile) 1 else 0
                statement.bindLong(37, _tmp_10.toLong())
                statement.bindString(38, userId)
            }

            1 -> {
                val entity3 = entity as EntityProfileStats
                // user_id is bound at index 1 and again at index 5 for WHERE `user_id` = ?, so the
                // stats row keeps its key.
                val _tmpUserId = entity3.userId
                statement.bindString(1, _tmpUserId)
                statement.bindLong(2, entity3.likesTotal)
                statement.bindLong(3, entity3.viewsTotal)
                val _tmp_11: Long = entity3.updatedDate.time
                statement.bindLong(4, _tmp_11)
                statement.bindString(5, _tmpUserId)
            }

            else -> {
                // Any kind other than 0 and 1 lands here, and the entity must then be an analytics
                // event.
                val entity4 = entity as EntityAnalyticsEvent
                // The UUID id is stored as a byte blob; it is converted again at index 15 so that
                // the WHERE clause compares against the same bytes.
                statement.bindBlob(1, convertUUIDToByte(entity4.id))
                val _tmpTime: Long = entity4.time
                statement.bindLong(2, _tmpTime)
                statement.bindString(3, entity4.name)
                // params is written as Gson's JSON text for the object, so its shape in the column
                // follows Gson's default serialization of that type.
                val gson = Gson()
                val params = entity4.params
                val json = gson.toJson(params)
                statement.bindString(4, json)
                statement.bindString(5, entity4.deviceId)
                statement.bindString(6, entity4.userId)
                statement.bindString(7, entity4.userSessionId)
                val gson2 = Gson()
                val syncType: EventSyncType = entity4.syncType
                // syncType and priority are also stored as Gson JSON text rather than raw values,
                // so any reader has to parse that text back with a matching type.
                val json2 = gson2.toJson(syncType)
                statement.bindString(8, json2)
                statement.bindString(9, Gson().toJson(entity4.priority))
                val syncState: EntityEventSyncState = entity4.syncState
                // sync_state holds the enum's ordinal, its position in declaration order starting
                // at 0, so reordering or inserting constants in EntityEventSyncState would change
                // what the stored numbers mean.
                statement.bindLong(10, syncState.ordinal.toLong())
                statement.bindString(11, entity4.platform)
                statement.bindString(12, entity4.clientId)
                statement.bindLong(13, entity4.appVersionCode.toLong())
                statement.bindString(14, entity4.appVersion)
                statement.bindBlob(15, convertUUIDToByte(entity4.id))
            }
        }
    }
}
