/*
 * Wraps a Room database and, in the constructor, builds from it an InsertionAdapter kept as cache;
 * a ChatModule and a DeleteStatement are also constructed on the same database.
 */
package app.services;

import app.belmenex.InsertionAdapter;

import app.batch.ChatModule;

import app.database.feed.DeleteStatement;

import androidx.room.RoomDatabase;

public final class ServiceContainer {
    public final RoomDatabase context;
    public final InsertionAdapter cache;

    public ServiceContainer(RoomDatabase context) {
        this.context = context;
        this.cache = new InsertionAdapter(context, 18);
        new ChatModule(context, 8);
        new DeleteStatement(context, 10);
    }
}
