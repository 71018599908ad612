/*
 * CallEvent subtype with no fields, distinguished from other events only by its type.
 */
package callstate;

public final class Heartbeat extends CallEvent {
}
