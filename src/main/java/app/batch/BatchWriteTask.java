/*
 * Runs one batch of items through a DAO of the given DaoHolder inside a single database
 * transaction and returns Unit.
 */
package app.batch;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BatchWriteTask implements Callable {
    public final int kind;
    public final DaoHolder owner;
    /**
     * The list is passed whole to the DAO and held by reference, so changes made to it before
     * call() runs are included in the write.
     */
    public final ArrayList items;

    public BatchWriteTask(DaoHolder owner, ArrayList items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object call() {
        // Kind 0 sends items to readDao.handleMultiple; any other kind sends them to writeDao.insert.
        switch (kind) {
            case 0:
                {
                    DaoHolder holder = owner;
                    RoomDatabase database = holder.database;
                    // setTransactionSuccessful is reached only if the DAO call returns normally;
                    // if it throws, endTransaction in the finally block closes the transaction
                    // unmarked, so Room rolls back the whole batch and the exception reaches the
                    // caller of call().
                    database.beginTransaction();
                    try {
                        holder.readDao.handleMultiple(items);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    DaoHolder holder = owner;
                    RoomDatabase database = holder.database;
                    database.beginTransaction();
                    try {
                        holder.writeDao.insert(items);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
