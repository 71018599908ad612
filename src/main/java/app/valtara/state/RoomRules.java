/*
 * Empty final class carrying no state and defining no behaviour.
 */
package app.valtara.state;

public final class RoomRules {
}
