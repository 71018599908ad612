/*
 * Holds a session id string, given at construction, in a subclass of Companion.
 */
package gamejoin2;

public final class JoinGameArgs extends Companion {
    public final String sessionId;

    public JoinGameArgs(String str) {
        this.sessionId = str;
    }
}
