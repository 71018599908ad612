/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package app.creator;

public interface EmptyMarker {}
