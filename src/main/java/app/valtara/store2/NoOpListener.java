/*
 * An empty Marker implementation with no fields or methods of its own.
 */
package app.valtara.store2;

import app.markers2.Marker;

public final class NoOpListener implements Marker {
}
