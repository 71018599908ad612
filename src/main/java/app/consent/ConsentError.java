/*
 * Immutable holder for the text of one consent error; the message is set once in the constructor.
 */
package app.consent;

public final class ConsentError {
    public ConsentError(String message) {
        this.message = message;
    }
    public final String message;
}
