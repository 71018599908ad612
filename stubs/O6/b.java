// Stand-in for the shrunk CleverTap database adapter (O6.b): c is its SQLiteOpenHelper, d says whether the store may be used.
package O6;

import android.database.sqlite.SQLiteOpenHelper;

public class b {
    public final SQLiteOpenHelper c;
    public boolean d = true;

    public b(SQLiteOpenHelper helper) {
        this.c = helper;
    }
}
