/*
 * Built around one RoomDatabase: the constructor keeps the database, creates a CodecFactory, and
 * creates an EntityInserter that receives both the database and this component.
 */
package app.session3;

import app.batch.EntityInserter;
import app.database.feed.DeleteStatement;
import app.valtara.mapping.CodecFactory;

import androidx.room.RoomDatabase;

public final class SessionComponent {
    public final RoomDatabase playerContext;
    public final EntityInserter pacerInstrument;
    public final CodecFactory store;

    public SessionComponent(RoomDatabase playerContext) {
        this.playerContext = playerContext;
        this.store = new CodecFactory(0);

        // The component is passed in before its constructor finishes, so at this point store is
        // already set but pacerInstrument is still null.
        EntityInserter pacer = new EntityInserter(playerContext, this, 1);

        this.pacerInstrument = pacer;
        new DeleteStatement(playerContext, 8);
    }
}
