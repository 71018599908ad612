package app.data;

import android.os.CancellationSignal;

import app.database.factory.DatabaseProvider;
import app.database.feed.DeleteStatementHolder;
import app.games.ui2.GameUiHelper;
import app.zenvalix.CallableTask;

import d4.q_2;

import java.util.TreeMap;

public final class BannerRepository {
    public final DatabaseProvider databaseProvider;

    public BannerRepository(DatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public final Object queryBanners(String roomType, String feedType, ZA.b continuation) {
        DeleteStatementHolder dao = this.databaseProvider.getDatabase().bannersDao();
        TreeMap treeMap = q_2.i;
        // The count 2 must match the two placeholders; bind indexes start at 1.
        q_2 query = GameUiHelper.obtainPooledEntry(2, "\n        SELECT * FROM rooms_banners WHERE room_type == ? AND feed_type == ?\n    ");
        query.B(1, roomType);
        query.B(2, feedType);
        // Runs the query through Room with a fresh cancellation signal per call.
        return androidx.room.a_2.b(dao.database, new CancellationSignal(), new CallableTask(16, dao, query), continuation);
    }
}
