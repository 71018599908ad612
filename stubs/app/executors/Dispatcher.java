// A stand-in for a shrinker-merged class of static helpers (app.executors.Dispatcher); it holds only the members
// the app's code calls. toDecoderSource hands on to coil's toImageDecoderSourceOrNull.
package app.executors;

import android.graphics.ImageDecoder;
import coil3.decode.ImageSource;
import coil3.decode.StaticImageDecoderKt;
import coil3.request.Options;

public final class Dispatcher {
    private Dispatcher() {}

    /** An ImageDecoder source reading the image source directly (file, asset, resource...), or null if it can't. */
    public static ImageDecoder.Source toDecoderSource(ImageSource source, Options options, boolean animated) {
        return StaticImageDecoderKt.toImageDecoderSourceOrNull(source, options, animated);
    }
}
