package app.database.factory;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import androidx.room.Room;

import io.garbebex.database.AppDatabase;

public final class DatabaseProvider {
    public final Context context;
    // setup.JsonConfig exists nowhere; nothing reads this value.
    public final Object factory;
    /**
     * The constructor only wraps a builder, and the database is produced on first getDatabase
     * call.
     */
    public final Lazy database;

    public DatabaseProvider(Context context, Object factory) {
        this.context = context;
        this.factory = factory;
        // What SwitchLambda case 22 builds. Its migrations come from assets/db_migrations through
        // migration.AssetMigration, which exists nowhere (and no such asset is in the app), so none
        // is added here.
        database = LazyKt.lazy(() -> Room.databaseBuilder(context, AppDatabase.class, "garbebex.db").build());
    }

    public final AppDatabase getDatabase() {
        // Throws ClassCastException if the lazy value is not an AppDatabase.
        return (AppDatabase) database.getValue();
    }
}
