package app.belmenex

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import entity.EntityPlaylistTrack
import entity.EntityTip
import app.model3.NamedCounts
import app.purchase.entity.EntityInAppPurchase
import app.purchase.entity.EntityUpiTransaction
import rooms.banner.EntityRoomsAdBanner

/**
 * The insert statements of AppDatabase's DAOs, one per group index as the DAOs build them:
 * 10 purchases, 11 upi_transactions (PurchaseDao), 12 PlaylistTrack, 13 rooms_ad_banners,
 * 15 rooms_rtc_filters, 18 tip. The other groups (9, 14, 16, 17) belong to DAOs whose tables no
 * file of the app gives the columns of yet: their statement fails when it is first used.
 */
class InsertionAdapter(database: RoomDatabase, @JvmField val initialGroupIndex: Int) : EntityInsertionAdapter<Any>(database) {

    override fun createQuery(): String = when (initialGroupIndex) {
        10 -> "INSERT OR REPLACE INTO `purchases` (`id`,`internal_plan_id`,`plan_id`,`purchase_token`,`retry_attempt_count`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)"
        11 -> "INSERT OR REPLACE INTO `upi_transactions` (`order_id`,`status`,`diamonds_quantity`,`paid_amount`,`created_at`) VALUES (?,?,?,?,?)"
        12 -> "INSERT OR REPLACE INTO `PlaylistTrack` (`id`,`name`,`author`,`album`,`path`,`position`) VALUES (?,?,?,?,?,?)"
        13 -> "INSERT OR REPLACE INTO `rooms_ad_banners` (`id`,`impressions`) VALUES (?,?)"
        15 -> "INSERT OR REPLACE INTO `rooms_rtc_filters` (`name`,`intensity`,`min_intensity`,`max_intensity`) VALUES (?,?,?,?)"
        18 -> "INSERT OR REPLACE INTO `tip` (`type`,`related_id`,`id`,`is_viewed`,`updated_time`) VALUES (?,?,?,?,?)"
        else -> throw IllegalStateException("No insert statement known for group $initialGroupIndex")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (initialGroupIndex) {
            10 -> {
                entity as EntityInAppPurchase
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.internalPlanId)
                statement.bindString(3, entity.planId)
                statement.bindString(4, entity.purchaseToken)
                statement.bindLong(5, entity.retryAttemptCount.toLong())
                statement.bindLong(6, entity.createdAt)
            }
            11 -> {
                entity as EntityUpiTransaction
                statement.bindString(1, entity.orderId)
                statement.bindLong(2, entity.status.toLong())
                statement.bindDouble(3, entity.diamondsQuantity)
                statement.bindDouble(4, entity.paidAmount)
                statement.bindLong(5, entity.createdAt)
            }
            12 -> {
                entity as EntityPlaylistTrack
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.name)
                statement.bindString(3, entity.author)
                statement.bindString(4, entity.album)
                statement.bindString(5, entity.path)
                statement.bindLong(6, entity.position.toLong())
            }
            13 -> {
                entity as EntityRoomsAdBanner
                statement.bindString(1, entity.id)
                statement.bindLong(2, entity.impressions.toLong())
            }
            15 -> {
                entity as NamedCounts
                statement.bindString(1, entity.name)
                statement.bindLong(2, entity.first.toLong())
                statement.bindLong(3, entity.second.toLong())
                statement.bindLong(4, entity.third.toLong())
            }
            18 -> {
                entity as EntityTip
                statement.bindString(1, entity.type)
                statement.bindString(2, entity.relatedID)
                statement.bindLong(3, entity.id)
                statement.bindLong(4, if (entity.isViewed) 1L else 0L)
                statement.bindLong(5, entity.updatedTime)
            }
        }
    }
}
