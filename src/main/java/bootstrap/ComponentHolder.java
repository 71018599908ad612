/*
 * Builds one InsertionAdapter and three DeleteStatement objects against the given RoomDatabase,
 * with arguments 19, 11, 12 and 13. It keeps the database and the statement made with 13 in final
 * fields.
 */
package bootstrap;

import app.database.feed.DeleteStatement;

import app.belmenex.InsertionAdapter;

import androidx.room.RoomDatabase;

/**
 * Holds core components of the client for runtime use.
 */
public final class ComponentHolder {

    public final RoomDatabase context;

    public final DeleteStatement updater;

    public ComponentHolder(RoomDatabase context) {
        this.context = context;

        new InsertionAdapter(context, 19);
        new DeleteStatement(context, 11);
        new DeleteStatement(context, 12);
        updater = new DeleteStatement(context, 13);
    }
}
