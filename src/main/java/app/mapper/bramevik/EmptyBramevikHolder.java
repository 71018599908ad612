/*
 * A final class with no members beyond the implicit constructor.
 */
package app.mapper.bramevik;

public final class EmptyBramevikHolder {}
