// The shrunk name androidx.sqlite.db.framework.c_2: sqlite-framework's open helper over the platform's SQLite,
// built from (context, name, callback, useNoBackup, allowDataLoss); hands on to FrameworkSQLiteOpenHelperFactory.
package androidx.sqlite.db.framework

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class c_2(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    useNoBackup: Boolean,
    allowDataLoss: Boolean,
) : SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(name)
        .callback(callback)
        .noBackupDirectory(useNoBackup)
        .allowDataLossOnRecovery(allowDataLoss)
        .build()
)
