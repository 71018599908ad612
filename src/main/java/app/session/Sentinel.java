/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package app.session;

public final class Sentinel {}
