/*
 * Marker interface adding nothing beyond what ChatEventListener already declares.
 */
package app.ui.callbacks;

import app.player.ui.ChatEventListener;

public interface ActionSource extends ChatEventListener {
}
