/*
 * Media callback that declares no members, so it relies entirely on what MediaCallback itself
 * provides.
 */
package app.valtara.media;

import events.MediaCallback;

public final class DefaultMediaCallback implements MediaCallback {
    public DefaultMediaCallback() {
    }
}
