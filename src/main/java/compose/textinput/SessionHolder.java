/*
 * Holds one ViewInputBase session in a final field that only the constructor sets.
 */
package compose.textinput;

public final class SessionHolder {

    public final ViewInputBase session;

    public SessionHolder(ViewInputBase session) {
        this.session = session;
    }
}
