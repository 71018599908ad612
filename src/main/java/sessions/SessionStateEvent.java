/*
 * A LocalizedText whose text is a session id. kind chooses the toString label: 0 prints
 * Ended(sessionId=…) and any other value prints Started(sessionId=…).
 */
package sessions;

import app.dispatch.ComposeNodeHelper;

import app.chat.message.LocalizedText;

public final class SessionStateEvent extends LocalizedText {
    /**
     * Affects only toString; no other shown code reads it.
     */
    public final int kind;

    public SessionStateEvent(String str, int i) {
        super(str);
        this.kind = i;
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 0:
                return ComposeNodeHelper.appendWithSuffix(new StringBuilder("Ended(sessionId="), this.text, ")");
            default:
                return ComposeNodeHelper.appendWithSuffix(new StringBuilder("Started(sessionId="), this.text, ")");
        }
    }
}
