/*
 * Groups one RoomDatabase with the DAO objects built on it, so BatchWriteTask can reach both the
 * database for transactions and the DAOs for writes.
 */
package app.batch;

import app.valtara.mapping.CodecFactory;

import app.database.adapter.ProfileUpdateAdapter;

import androidx.room.RoomDatabase;

public final class DaoHolder {
    public final CodecFactory mutex = new CodecFactory(0);
    public final RoomDatabase database;
    public final EntityInserter writeDao;
    public final ChatModule readDao;

    public DaoHolder(RoomDatabase database) {
        this.database = database;
        // writeDao receives this holder as well as the database, before readDao is assigned;
        // readDao receives only the database.
        this.writeDao = new EntityInserter(database, this, 0);
        this.readDao = new ChatModule(database, 0);
        new ProfileUpdateAdapter(database, this, 2);
    }
}
