/*
 * Declares a final class with no members beyond Java's implicit constructor.
 */
package app.picker;

public final class EmptyStub
{
}
