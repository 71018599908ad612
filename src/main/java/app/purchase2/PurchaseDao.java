package app.purchase2;

import app.belmenex.FeedModule;
import app.belmenex.InsertionAdapter;

import androidx.room.RoomDatabase;

/**
 * Holds the database together with statement pools and adapters. All are built once here and
 * shared by the callables that receive this object.
 */
public final class PurchaseDao {

    /**
     * The Room database.
     */
    public final RoomDatabase database;

    public final FeedModule deleteStatementPool;

    public final FeedModule clearStatementPool;

    public final InsertionAdapter insertAdapter;

    public final InsertionAdapter updateAdapter;

    public PurchaseDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(database, 10);
        this.updateAdapter = new InsertionAdapter(database, 11);
        new FeedModule(database, 27);
        // The delete callable chooses between this pool and the next one by its type.
        this.deleteStatementPool = new FeedModule(database, 28);
        this.clearStatementPool = new FeedModule(database, 29);
    }

}
