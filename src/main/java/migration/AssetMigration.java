package migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * A database migration shipped as an SQL file in the app's assets (db_migrations/): moves the schema
 * from startVersion to endVersion by running the file's statements in order.
 */
public final class AssetMigration extends Migration {
    public final List<String> statements;

    public AssetMigration(int startVersion, int endVersion, List<String> statements) {
        super(startVersion, endVersion);
        this.statements = statements;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }
}
