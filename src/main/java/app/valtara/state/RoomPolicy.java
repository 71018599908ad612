/*
 * Empty final class whose only member is the implicit default constructor.
 */
package app.valtara.state;

public final class RoomPolicy {
}
