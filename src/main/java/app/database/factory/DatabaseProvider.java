package app.database.factory;

import app.di.SwitchLambda;

import kotlin.Lazy;

import android.content.Context;

import io.garbebex.database.AppDatabase;

import setup.JsonConfig;

public final class DatabaseProvider {
    public final Context context;
    public final JsonConfig factory;
    /**
     * The constructor only wraps a builder, and the database is produced on first getDatabase
     * call.
     */
    public final Lazy database;

    public DatabaseProvider(Context context, JsonConfig factory) {
        this.context = context;
        this.factory = factory;
        database = kotlin.a_2.a(new SwitchLambda(this, 22));
    }

    public final AppDatabase getDatabase() {
        // Throws ClassCastException if the lazy value is not an AppDatabase.
        return (AppDatabase) database.getValue();
    }
}
