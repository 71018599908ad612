/*
 * Holds a RoomDatabase and one DeleteStatement built from it; the constructor also builds an
 * InsertionAdapter against the same database before creating the statement.
 */
package app.module;

import app.database.feed.DeleteStatement;
import app.belmenex.InsertionAdapter;

import androidx.room.RoomDatabase;

public final class ServiceContainer {

    public final RoomDatabase config;
    public final DeleteStatement factory;

    public ServiceContainer(RoomDatabase appConfig) {
        this.config = appConfig;
        // the instance is not kept
        new InsertionAdapter(appConfig, 17);
        this.factory = new DeleteStatement(appConfig, 9);
    }
}
