/*
 * Maps a Request2 to an untyped Kotlin Pair.
 */
package app.connection;

import kotlin.Pair;

public interface Resolver {
    Pair resolve(Request2 request);
}
