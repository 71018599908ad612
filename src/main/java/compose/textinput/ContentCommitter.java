/*
 * Singleton that hands a content commit to the given InputConnection and returns its result
 * unchanged, adding no checks of its own.
 */
package compose.textinput;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitter {
    public static final ContentCommitter INSTANCE = new ContentCommitter();

    public boolean commitContent(InputConnection inputConnection,
            InputContentInfo inputContentInfo, int flags, Bundle opts) {
        return inputConnection.commitContent(inputContentInfo, flags, opts);
    }
}
