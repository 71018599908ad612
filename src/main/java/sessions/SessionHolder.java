/*
 * A mutable holder for one session id string, null until assigned.
 */
package sessions;

public final class SessionHolder {
    public String sessionId;
}
