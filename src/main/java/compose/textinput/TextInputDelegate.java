package compose.textinput;

import input.TextInputRequest;

/**
 * Holds the input session it was created for.
 */
public final class TextInputDelegate implements TextInputRequest {
    public final androidx.compose.foundation.text.input.internal.l_2 delegate;

    /**
     * Keeps the session delegate it was created with; the reference never changes.
     */
    public TextInputDelegate(androidx.compose.foundation.text.input.internal.l_2 delegate) {
        this.delegate = delegate;
    }
}
