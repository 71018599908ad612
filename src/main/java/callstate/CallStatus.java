/*
 * Abstract base of the call status types Active, Closed, Connecting, Failure, Idle and Retrying.
 */
package callstate;

public abstract class CallStatus {
}
