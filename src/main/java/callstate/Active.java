/*
 * CallStatus subtype with no fields or members of its own.
 */
package callstate;

public final class Active extends CallStatus {
}
