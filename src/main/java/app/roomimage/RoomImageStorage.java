/*
 * Builds a path for a new room image under the app's external files directory, creating the
 * audioRooms and _images folders first when absent.
 */
package app.roomimage;

import android.content.Context;

import java.io.File;

import kotlin.random.Random;

public final class RoomImageStorage {
    public final Context context;

    public RoomImageStorage(Context context) {
        this.context = context;
    }

    public final File createImageFile() {
        File file = this.context.getExternalFilesDir(null);
        File directory2 = new File(file, "audioRooms");
        if (!directory2.exists()) {
            directory2.mkdirs();
        }
        File directory3 = new File(directory2, "_images");
        if (!directory3.exists()) {
            directory3.mkdirs();
        }
        // Only the path is built; no file is created, and the random long may be negative, for
        // example -42.jpeg.
        return new File(directory3, Random.Default.nextLong() + ".jpeg");
    }
}
