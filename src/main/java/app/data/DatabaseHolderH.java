/*
 * Holds one DatabaseProvider, supplied at construction and exposed as a public final field.
 */
package app.data;

import app.database.factory.DatabaseProvider;

public final class DatabaseHolderH {
    public final DatabaseProvider databaseProvider;

    public DatabaseHolderH(DatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
