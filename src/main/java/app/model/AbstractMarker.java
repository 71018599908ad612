/*
 * An abstract class with no members, so it can only be subclassed and never created directly.
 */
package app.model;

public abstract class AbstractMarker {}
