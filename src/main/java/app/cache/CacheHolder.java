/*
 * Declares an empty final class whose only feature is implementing the Marker interface.
 */
package app.cache;

import core.Marker;

public final class CacheHolder implements Marker {
}
