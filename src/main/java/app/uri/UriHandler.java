/*
 * Kotlin suspend-style contract: handle takes a Uri plus a Continuation and returns an Object.
 */
package app.uri;

import kotlin.coroutines.Continuation;

import android.net.Uri;

public interface UriHandler {
    Object handle(Uri uri, Continuation continuation);
}
