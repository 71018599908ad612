/*
 * Game session state carrying a single integer id fixed at construction.
 */
package app.games.session;

public final class SessionIdState extends GameSessionState {

    public final int id;

    public SessionIdState(final int id) {
        this.id = id;
    }
}
