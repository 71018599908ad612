// coil-gif's frame-delay rewriting under the name the app's code uses (com.bumptech.glide.ImageSources): hands on
// to the library's maybeWrapImageSourceToRewriteFrameDelay.
package com.bumptech.glide;

import coil3.decode.ImageSource;
import coil3.gif.internal.FrameDelayRewritingSourceKt;

public final class ImageSources {
    private ImageSources() {}

    /** The source, wrapped so that too-short GIF frame delays are rewritten when [enforceMinimumFrameDelay]. */
    public static ImageSource wrapForFrameDelay(ImageSource source, boolean enforceMinimumFrameDelay) {
        return FrameDelayRewritingSourceKt.maybeWrapImageSourceToRewriteFrameDelay(source, enforceMinimumFrameDelay);
    }
}
