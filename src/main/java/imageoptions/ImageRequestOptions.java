// Stand-in for Glide's RequestOptions under the name the home screen gives it: the shared
// circle-crop options (circleCropOptions) and the lock/auto-clone flags the screen sets, handed on
// to Glide's own lock() and autoClone().
package imageoptions;

import com.bumptech.glide.request.BaseRequestOptions;

public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {
    public static ImageRequestOptions circleCropOptions;

    public boolean isAutoCloneEnabled;

    public ImageRequestOptions(int kind) {
    }

    public final void setLocked(boolean locked) {
        if (locked && !isLocked()) {
            if (isAutoCloneEnabled) {
                autoClone();
            } else {
                lock();
            }
        }
    }
}
