/*
 * Sums the byte lengths of a file or, recursively, of everything beneath a directory; instances
 * only hold a Context.
 */
package app.ui.compose;

import android.content.Context;

import java.io.File;

public final class StorageSizer {

    public static long getDirectorySize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        File[] listFiles = file.listFiles();
        long total = 0;
        // A null listing, as for an unreadable directory, adds nothing, so such a directory counts
        // as 0.
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                total += getDirectorySize(listFiles[i]);
            }
        }
        return total;
    }

    public final Context context;

    public StorageSizer(Context context) {
        this.context = context;
    }
}
