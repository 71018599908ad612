/*
 * Empty final class with no fields or methods beyond the default constructor.
 */
package app.valtara.state;

public final class RoomBanner {
}
