/*
 * Supplies the SQL for Room's shared, reusable statements: one class serves many delete
 * statements, and the int given at construction picks the table and filter. Statements containing
 * a ? expect the caller to bind one argument at index 1 after acquire, as TimestampCallable does.
 */
package app.database.feed;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class DeleteStatement extends SharedSQLiteStatement {
    public final int switchingField;

    public DeleteStatement(RoomDatabase database, int type) {
        super(database);
        this.switchingField = type;
    }

    // The statement's SQL is chosen by the type given at construction.
    @Override
    public final String createQuery() {
        // For example, DeleteStatementHolder passes 1, which gives the rooms_banners delete
        // filtered by created_at < ?. Any value outside 0 to 14, including a negative one, falls
        // to default.
        switch (this.switchingField) {
            case 0:
                return "DELETE FROM PlaylistTrack";
            case 1:
                // The comparison is strict: a row whose created_at equals the bound value is kept.
                return "DELETE FROM rooms_banners WHERE created_at < ?";
            case 2:
                return "DELETE FROM rooms_banners";
            case 3:
                return "DELETE FROM feed_categories WHERE media_type == ?";
            case 4:
                return "DELETE FROM feed_sub_categories WHERE media_type == ?";
            case 5:
                return "DELETE FROM feed_filters WHERE media_type == ?";
            case 6:
                return "DELETE FROM rooms_rtc_filters";
            case 7:
                return "DELETE FROM ViewedRoom";
            case 8:
                return "DELETE FROM searched_members";
            case 9:
                return "DELETE FROM staking_information";
            case 10:
                return "DELETE FROM tip";
            case 11:
                return "DELETE FROM feed_cache WHERE id = ?";
            case 12:
                return "DELETE FROM feed_cache WHERE saved_at < ?";
            case 13:
                return "DELETE FROM feed_cache";
            case 14:
                return "DELETE FROM transactions";
            default:
                // Unlike the strict < filters above, <= also removes rows whose requestDate equals
                // the bound value.
                return "DELETE FROM transactions WHERE requestDate <= ?";
        }
    }
}
