/*
 * Declares a final class with no fields or methods, usable only as a type.
 */
package app.payment.result;

public final class EmptyMarker {
}
