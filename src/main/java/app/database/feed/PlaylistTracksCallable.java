/*
 * Runs a playlist query on PlaylistDaoImpl's database and turns each row into an
 * EntityPlaylistTrack built from id, name, author, album, path and position. Both types map rows
 * the same way and differ only in who owns the query. Type 0 releases it at the end of every call,
 * while other types leave it open so the same instance can be called again. An empty result gives
 * an empty list in both paths.
 */
package app.database.feed;

import android.database.Cursor;

import app.ui.support2.DbUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import entity.EntityPlaylistTrack;

import io.garbebex.database.dao.rooms.PlaylistDaoImpl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import N0.CursorUtil;

public final class PlaylistTracksCallable implements Callable {
    /**
     * 0 releases the query after each call; any other value keeps it across calls.
     */
    public final int switchingField;
    public final RoomSQLiteQuery query;
    public final PlaylistDaoImpl dao;

    public PlaylistTracksCallable(PlaylistDaoImpl dao, RoomSQLiteQuery query, int type) {
        this.switchingField = type;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        switch (this.switchingField) {
            case 0: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DbUtil.query(database, query);

                try {
                    // Column positions are looked up once per call, before the loop, and reused
                    // for every row.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                    int albumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    // Sized to the row count so adding rows does not grow the list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String author = cursor.getString(authorIndex);
                        String album = cursor.getString(albumIndex);
                        String path = cursor.getString(pathIndex);
                        // Position is the only non-string column. The other five are read with
                        // getString, so a NULL in the table arrives as null in the track.
                        int position = cursor.getInt(positionIndex);
                        arrayList.add(new EntityPlaylistTrack(id, name, author, album, path, position));
                    }

                    return arrayList;
                } finally {
                    cursor.close();
                    // After this the query may not be run again, so a type-0 instance serves a
                    // single call.
                    query.release();
                }
            }
            default: {
                // Same mapping as type 0; only the cleanup below differs.
                Cursor cursor = DbUtil.query(this.dao.database, this.query);

                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                    int albumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    ArrayList arrayList = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String author = cursor.getString(authorIndex);
                        String album = cursor.getString(albumIndex);
                        String path = cursor.getString(pathIndex);
                        int position = cursor.getInt(positionIndex);
                        arrayList.add(new EntityPlaylistTrack(id, name, author, album, path, position));
                    }

                    return arrayList;
                } finally {
                    // Only the cursor is closed; the query stays usable for the next call of this
                    // instance.
                    cursor.close();
                }
            }
        }
    }

    // For type 1 the query is released here, not after each call.
    @Override
    public void finalize() throws Throwable {
        switch (this.switchingField) {
            case 1:
                this.query.release();
                break;
            default:
                // Types other than 1 do not release the query here and defer to Object's finalize.
                super.finalize();
        }

    }
}
