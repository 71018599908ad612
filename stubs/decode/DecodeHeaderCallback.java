// coil-gif's header listener of an animated decode under the name the app's code uses (decode.DecodeHeaderCallback):
// hands on to the library's own listener (AnimatedImageDecoder's inlined decodeDrawable lambda), which sets the
// target size, allocator and post-processor and records in [isSampled] whether the image was sampled down.
package decode;

import android.graphics.ImageDecoder;
import coil3.gif.AnimatedImageDecoder;
import kotlin.jvm.internal.Ref;

public final class DecodeHeaderCallback implements ImageDecoder.OnHeaderDecodedListener {
    private static final String LISTENER =
            "coil3.gif.AnimatedImageDecoder$decode$lambda$3$lambda$2$$inlined$decodeDrawable$1";

    private final ImageDecoder.OnHeaderDecodedListener delegate;

    /** [id] is the shrinker-merged case; the animated decode's header step is the only one callers use. */
    public DecodeHeaderCallback(AnimatedImageDecoder decoder, Ref.BooleanRef isSampled, int id) {
        try {
            delegate = (ImageDecoder.OnHeaderDecodedListener) Class.forName(LISTENER)
                    .getConstructor(AnimatedImageDecoder.class, Ref.BooleanRef.class)
                    .newInstance(decoder, isSampled);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        delegate.onHeaderDecoded(decoder, info, source);
    }
}
