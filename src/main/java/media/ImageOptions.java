/*
 * Mutable settings for an image job: source and output URIs, compression format and quality,
 * target size, file name and MIME type.
 */
package media;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageOptions {
    public Uri sourceUri;
    public Uri outputUri;
    public int quality;
    public Bitmap.CompressFormat format;

    public int width;
    public int height;

    public String fileName;

    public String mimeType;
}
