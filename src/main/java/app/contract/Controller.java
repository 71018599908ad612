/*
 * Declares an interface that only extends RoomPageSource and adds no methods of its own.
 */
package app.contract;

public interface Controller extends RoomPageSource {
}
