// A stand-in for CleverTap's database manager under the name the app's code uses (core.DatabaseManager):
// loadAdapter = the served BaseDatabaseManager's adapter, whose storeUserProfile takes the profile JSON, the
// profile id and the device id (in that order) and hands on to the served DBAdapter.storeUserProfile. Java,
// because both served types are Kotlin-internal.
package core;

import android.content.Context;
import com.clevertap.android.sdk.db.BaseDatabaseManager;
import com.clevertap.android.sdk.db.DBAdapter;
import org.json.JSONObject;

public final class DatabaseManager {
    private final BaseDatabaseManager manager;

    public DatabaseManager(BaseDatabaseManager manager) {
        this.manager = manager;
    }

    public ProfileAdapter loadAdapter(Context context) {
        return new ProfileAdapter(manager.loadDBAdapter(context));
    }

    public static final class ProfileAdapter {
        private final DBAdapter adapter;

        ProfileAdapter(DBAdapter adapter) {
            this.adapter = adapter;
        }

        public long storeUserProfile(JSONObject profile, String id, String deviceId) {
            return adapter.storeUserProfile(id, deviceId, profile);
        }
    }
}
