/*
 * Empty final class that declares no fields, no methods and no constructor.
 */
package app.valtara.state;

public final class RoomNotice {
}
