/*
 * Binds a profile or profile-stats object to a prepared INSERT OR REPLACE statement, picking the
 * table by the kind value fixed at construction. createQuery supplies the SQL text and bind fills
 * its placeholders in the same column order, so the two methods must change together. The entity
 * arrives as Any and is cast to the type that kind selects, so passing the other type throws
 * ClassCastException before anything is bound.
 */
package app.database.adapter

import db.AppContext
import db.EntityAdapter
import entity.EntityProfile
import entity.EntityProfileStats
import sqlite.SqliteStatement
import io.garbebex.database.dao.profile.ProfileDaoImpl

/**
 * Inserts rows into `profiles` when [kind] is 0, into `profile_stats` otherwise.
 */
class ProfileInsertAdapter(database: AppContext, val dao: ProfileDaoImpl, val kind: Int) : EntityAdapter<Any>(database) {
    /**
     * INSERT OR REPLACE deletes any existing row that conflicts on a primary or unique key and
     * writes the new one, so saving a profile that is already stored overwrites all of its columns
     * instead of failing.
     */
    override fun createQuery(): String {
        when (this.kind) {
            0 -> return "INSERT OR REPLACE INTO `profiles` (`id`,`name`,`last_name`,`username`,`contact`,`country_code`,`profile_pic`,`profile_image_path`,`dob`,`birth_place`,`tob`,`followers_count`,`following_count`,`post_count`,`is_followed`,`is_verified`,`verified_mode`,`status`,`is_boosted`,`badge_status`,`garbebex_star_badge`,`vote_received`,`is_featured`,`is_user_voted_for_badge`,`is_blocked`,`likes_total`,`views_total`,`updated_date`,`gender`,`email`,`country`,`city`,`isDobUpdated`,`isGenderUpdated`,`is_circle`,`isEmailVerified`,`is_panda_profile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            else -> return "INSERT OR REPLACE INTO `profile_stats` (`user_id`,`likes_total`,`views_total`,`updated_date`) VALUES (?,?,?,?)"
        }
    }

    /**
     * Placeholder indexes are 1-based and follow the column list in createQuery: index 1 is `id`
     * and index 37 is `is_panda_profile`, so adding a column means adding it at the same position
     * in both places.
     */
    override fun bind(statement: SqliteStatement, entity: Any) {
        when (this.kind) {
            0 -> {
                val entity = entity as EntityProfile
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.name)
                statement.bindString(3, entity.lastName)
                statement.bindString(4, entity.userName)
                statement.bindString(5, entity.contactNumber)
                // Nullable fields bind SQL NULL explicitly when absent, because bindString takes a
                // non-null value; boost status, gender, email, country and city follow the same
                // pattern.
                val _tmpCountryCode: String? = entity.countryCode
                if (_tmpCountryCode == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpCountryCode)
                }
                statement.bindString(7, entity.profilePic)
                statement.bindString(8, entity.profileImagePath)
                statement.bindString(9, entity.birthDate)
                statement.bindString(10, entity.birthPlace)
                statement.bindString(11, entity.birtTime)
                // Counts are bound as Long; the narrower values here and below are widened with
                // toLong, which never loses range.
                statement.bindLong(12, entity.followersCount)
                statement.bindLong(13, entity.followingCount)
                statement.bindLong(14, entity.postCount.toLong())
                // Booleans are stored as integers, true binding 1 and false binding 0, and every
                // later flag column keeps this rule.
                val _tmp: Int = if (entity.isFollowed) 1 else 0
                statement.bindLong(15, _tmp.toLong())
                val _tmp_1: Int = if (entity.isVerified) 1 else 0
                statement.bindLong(16, _tmp_1.toLong())
                statement.bindLong(17, entity.verifiedMode.toLong())
                statement.bindString(18, entity.status)
                val _tmpBoostStatusCode: Int? = entity.boostStatusCode
                if (_tmpBoostStatusCode == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, _tmpBoostStatusCode.toLong())
                }
                statement.bindLong(20, entity.badgeStatus.toLong())
                statement.bindLong(21, entity.garbebexStarBadge.toLong())
                statement.bindLong(22, entity.voteReceived.toLong())
                val _tmp_2: Int = if (entity.isFeatured) 1 else 0
                statement.bindLong(23, _tmp_2.toLong())
                val _tmp_3: Int = if (entity.isUserVotedForBadge) 1 else 0
                statement.bindLong(24, _tmp_3.toLong())
                val _tmp_4: Int = if (entity.isBlocked) 1 else 0
                statement.bindLong(25, _tmp_4.toLong())
                statement.bindLong(26, entity.likesTotal)
                statement.bindLong(27, entity.viewsTotal)
                // The date column holds the Long that updatedDate.time returns, so it is stored as
                // a number, not as text.
                val _tmp_5: Long = entity.updatedDate.time
                statement.bindLong(28, _tmp_5)
                val _tmpGender: Int? = entity.gender
                if (_tmpGender == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindLong(29, _tmpGender.toLong())
                }
                val _tmpEmail: String? = entity.email
                if (_tmpEmail == null) {
                    statement.bindNull(30)
                } else {
                    statement.bindString(30, _tmpEmail)
                }
                val _tmpCountry: String? = entity.country
                if (_tmpCountry == null) {
                    statement.bindNull(31)
                } else {
                    statement.bindString(31, _tmpCountry)
                }
                val _tmpCity: String? = entity.city
                if (_tmpCity == null) {
                    statement.bindNull(32)
                } else {
                    statement.bindString(32, _tmpCity)
                }
                val _tmp_6: Int = if (entity.isDobUpdated) 1 else 0
                statement.bindLong(33, _tmp_6.toLong())
                val _tmp_7: Int = if (entity.isGenderUpdated) 1 else 0
                statement.bindLong(34, _tmp_7.toLong())
                val _tmp_8: Int = if (entity.isCircle) 1 else 0
                statement.bindLong(35, _tmp_8.toLong())
                val _tmp_9: Int = if (entity.isEmailVerified) 1 else 0
                statement.bindLong(36, _tmp_9.toLong())
                val _tmp_10: Int = if (entity.isPandaProfile) 1 else 0
                statement.bindLong(37, _tmp_10.toLong())
            }

            else -> {
                // Every kind other than 0 reaches this branch, so 1, 2 or -1 all write to
                // `profile_stats` using the four placeholders of that query.
                val entity = entity as EntityProfileStats
                statement.bindString(1, entity.userId)
                statement.bindLong(2, entity.likesTotal)
                statement.bindLong(3, entity.viewsTotal)
                val _tmp_11: Long = entity.updatedDate.time
                statement.bindLong(4, _tmp_11)
            }
        }
    }
}
