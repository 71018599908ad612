package app.database.feed;

import app.batch.ChatModule;
import app.belmenex.InsertionAdapter;

import androidx.room.RoomDatabase;

/**
 * Bundles one database with two helpers that are both built on that same database.
 */
public final class BannerDaoHolder {
    public final RoomDatabase database;
    public final InsertionAdapter firstDao;
    public final ChatModule secondDao;

    public BannerDaoHolder(RoomDatabase database) {
        this.database = database;
        this.firstDao = new InsertionAdapter(database, 13);
        this.secondDao = new ChatModule(database, 7);
    }
}
