/*
 * Bundles the database with an InsertionAdapter and a type-1 delete statement. TimestampCallable
 * type 0 reads the database and that statement to delete rooms_banners rows older than a
 * timestamp.
 */
package app.database.feed;

import app.belmenex.InsertionAdapter;

import androidx.room.RoomDatabase;

public final class DeleteStatementHolder {
    public final DeleteStatement deleteStatement;
    public final RoomDatabase database;
    public final InsertionAdapter helper;

    public DeleteStatementHolder(RoomDatabase database) {
        this.database = database;
        this.helper = new InsertionAdapter(database, 14);
        this.deleteStatement = new DeleteStatement(database, 1);
        new DeleteStatement(database, 2);
    }
}
