/*
 * Final class with no fields, methods or explicit constructor.
 */
package app.audio.focus;

public final class EmptyMarker {
}
