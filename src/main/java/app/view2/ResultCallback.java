/*
 * Callback with one method taking a PreloadRegistry and a name string.
 */
package app.view2;

import xd.PreloadRegistry;

public interface ResultCallback {
    void onResult(PreloadRegistry downloader, String name);
}
