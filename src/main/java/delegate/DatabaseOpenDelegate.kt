package delegate

import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import io.garbebex.database.AppDatabase_Impl

/**
 * The schema of AppDatabase, as Room's generated open delegate gives it: the tables that
 * AppDatabase_Impl's invalidation tracker names, with the columns that the insert adapters, cursor
 * readers (app.zenvalix.CallableTask, app.purchase2.PurchaseQueryCallable, ...) and entity classes
 * of each table use (Kotlin String -> TEXT, Int/Long/Boolean/Date -> INTEGER, Float/Double -> REAL,
 * UUID -> BLOB; a nullable field has no NOT NULL). No entity or
 * statement of meta, ViewedRoom, staking_information and contacts names a column: they hold only
 * their key. The identity hash written here is the one AppDatabase_Impl hands to RoomOpenHelper.
 */
class DatabaseOpenDelegate(private val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(VERSION) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        for ((table, columns) in TABLES) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `$table` ($columns)")
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        for ((table, _) in TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `$table`")
        }
        database.openCallbacks?.forEach { it.onDestructiveMigration(db) }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.openCallbacks?.forEach { it.onCreate(db) }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.attachOpened(db)
        database.openCallbacks?.forEach { it.onOpen(db) }
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    /** After a migration every table must be there with at least the columns written here. */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        for ((table, columns) in TABLES) {
            val expected = Regex("`([^`]+)` [A-Z]+").findAll(columns).map { it.groupValues[1] }.toSet()
            val found = HashSet<String>()
            db.query("PRAGMA table_info(`$table`)").use { cursor ->
                val name = cursor.getColumnIndexOrThrow("name")
                while (cursor.moveToNext()) found.add(cursor.getString(name))
            }
            if (!found.containsAll(expected)) {
                return RoomOpenHelper.ValidationResult(false, "$table(io.garbebex.database).\n Expected:\n$expected\n Found:\n$found")
            }
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    companion object {
        /** No file of the app names the schema version; the migrations come from assets/db_migrations. */
        const val VERSION = 1

        const val IDENTITY_HASH = "61b77eca123c3131d01efb676b276934"

        @JvmField
        val TABLES: List<Pair<String, String>> = listOf(
            "draft" to "`id` INTEGER NOT NULL, `caption` TEXT NOT NULL, `share` INTEGER NOT NULL, `comment` INTEGER NOT NULL, `language` TEXT NOT NULL, `audio_language` TEXT NOT NULL, `audio_title` TEXT NOT NULL, `upload_source` TEXT NOT NULL, `song_id` TEXT NOT NULL, `video_path` TEXT NOT NULL, `audio_path` TEXT NOT NULL, `thumbnail_path` TEXT NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `video_resolution` INTEGER, `audio_start_time` REAL NOT NULL, `audio_end_time` REAL NOT NULL, PRIMARY KEY(`id`)",
            "PlaylistTrack" to "`id` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `album` TEXT NOT NULL, `path` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`)",
            "profiles" to "`id` TEXT NOT NULL, `name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `username` TEXT NOT NULL, `contact` TEXT NOT NULL, `country_code` TEXT, `profile_pic` TEXT NOT NULL, `profile_image_path` TEXT NOT NULL, `dob` TEXT NOT NULL, `birth_place` TEXT NOT NULL, `tob` TEXT NOT NULL, `followers_count` INTEGER NOT NULL, `following_count` INTEGER NOT NULL, `post_count` INTEGER NOT NULL, `is_followed` INTEGER NOT NULL, `is_verified` INTEGER NOT NULL, `verified_mode` INTEGER NOT NULL, `status` TEXT NOT NULL, `is_boosted` INTEGER, `badge_status` INTEGER NOT NULL, `garbebex_star_badge` INTEGER NOT NULL, `vote_received` INTEGER NOT NULL, `is_featured` INTEGER NOT NULL, `is_user_voted_for_badge` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL, `likes_total` INTEGER NOT NULL, `views_total` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `gender` INTEGER, `email` TEXT, `country` TEXT, `city` TEXT, `isDobUpdated` INTEGER NOT NULL, `isGenderUpdated` INTEGER NOT NULL, `is_circle` INTEGER NOT NULL, `isEmailVerified` INTEGER NOT NULL, `is_panda_profile` INTEGER NOT NULL, PRIMARY KEY(`id`)",
            "profile_stats" to "`user_id` TEXT NOT NULL, `likes_total` INTEGER NOT NULL, `views_total` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, PRIMARY KEY(`user_id`)",
            "analytics" to "`id` BLOB NOT NULL, `time` INTEGER NOT NULL, `name` TEXT NOT NULL, `params` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `userId` TEXT NOT NULL, `userSessionId` TEXT NOT NULL, `syncType` TEXT NOT NULL, `priority` TEXT NOT NULL, `sync_state` INTEGER NOT NULL, `platform` TEXT NOT NULL, `clientId` TEXT NOT NULL, `appVersionCode` INTEGER NOT NULL, `appVersion` TEXT NOT NULL, PRIMARY KEY(`id`)",
            "meta" to "`id` TEXT NOT NULL, PRIMARY KEY(`id`)",
            "tip" to "`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `related_id` TEXT NOT NULL, `is_viewed` INTEGER NOT NULL, `updated_time` INTEGER NOT NULL, PRIMARY KEY(`id`)",
            "feed_cache" to "`id` TEXT NOT NULL, `saved_at` INTEGER NOT NULL, PRIMARY KEY(`id`)",
            "ViewedRoom" to "`id` TEXT NOT NULL, PRIMARY KEY(`id`)",
            "staking_information" to "`id` TEXT NOT NULL, PRIMARY KEY(`id`)",
            "contacts" to "`id` TEXT NOT NULL, PRIMARY KEY(`id`)",
            "rooms_banners" to "`id` INTEGER NOT NULL, `banner_name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `exact_position` INTEGER NOT NULL, `frequency` INTEGER NOT NULL, `room_type` TEXT NOT NULL, `feed_type` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `redirection_url` TEXT, `redirection_type` TEXT, PRIMARY KEY(`id`)",
            "purchases" to "`id` INTEGER NOT NULL, `internal_plan_id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `purchase_token` TEXT NOT NULL, `retry_attempt_count` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`)",
            "feed_sub_categories" to "`name` TEXT NOT NULL, `parent_category` TEXT NOT NULL, `view_type` TEXT NOT NULL, `title` TEXT NOT NULL, `media_type` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`)",
            "feed_categories" to "`name` TEXT NOT NULL, `title` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `view_type` TEXT NOT NULL, `filters_allowed` INTEGER NOT NULL, `media_type` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`)",
            "feed_filters" to "`name` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `options` TEXT NOT NULL, `media_type` TEXT NOT NULL, `category` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`)",
            "rooms_ad_banners" to "`id` TEXT NOT NULL, `impressions` INTEGER NOT NULL, PRIMARY KEY(`id`)",
            "searched_members" to "`id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `level` INTEGER NOT NULL, `rating` REAL NOT NULL, `skills` TEXT NOT NULL, `preferred_language` TEXT NOT NULL, `experience` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`)",
            "upi_transactions" to "`order_id` TEXT NOT NULL, `status` INTEGER NOT NULL, `diamonds_quantity` REAL NOT NULL, `paid_amount` REAL NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`order_id`)",
            "rooms_rtc_filters" to "`name` TEXT NOT NULL, `intensity` INTEGER NOT NULL, `min_intensity` INTEGER NOT NULL, `max_intensity` INTEGER NOT NULL, PRIMARY KEY(`name`)",
        )
    }
}
