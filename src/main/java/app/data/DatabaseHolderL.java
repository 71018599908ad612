/*
 * Holds one DatabaseProvider, supplied at construction and exposed as a public final field.
 */
package app.data;

import app.database.factory.DatabaseProvider;

public final class DatabaseHolderL {
    public final DatabaseProvider databaseProvider;

    public DatabaseHolderL(DatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
