package compose.textinput;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/**
 * Wraps an {@link android.view.inputmethod.InputConnection}, accepting every {@link #performPrivateCommand}
 * without forwarding it and rejecting every {@link #commitContent}.
 */
public final class ContentInputConnection extends InputConnectionWrapper {

    public ContentInputConnection(InputConnection target, boolean mutable) {
        super(target, mutable);
    }

    /**
     * Reports the command as handled even though it never reaches the wrapped connection.
     */
    @Override public boolean performPrivateCommand(String action, Bundle data) {
        return true;
    }

    /**
     * Always declines rich content sent by the input method.
     */
    @Override public boolean commitContent(InputContentInfo inputContentInfo, int flags,
            Bundle opts) {
        return false;
    }
}
