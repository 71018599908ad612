/*
 * URI handler whose handle method returns a boxed -1 straight away, whatever the URI or kind.
 */
package app.valtara.events;

import android.net.Uri;

import app.uri.UriHandler;
import kotlin.coroutines.Continuation;

public final class ContentLengthFetcher implements UriHandler {
    public final int kind;

    public ContentLengthFetcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object handle(Uri uri, Continuation continuation) {
        // every variant reports an unknown length
        switch (kind) {
            case 0:
                // The result is returned directly, so the call completes without suspending.
                return new Long(-1L);
            default:
                return new Long(-1L);
        }
    }
}
