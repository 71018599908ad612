/*
 * Implements ISudFSTAPP with methods that do no work. getGameView logs one debug line and returns
 * null, both state getters return null, and destroyMG returns false. Every other method returns at
 * once without calling its listener, so the object never shows a view and never changes state.
 */
package sud.game;

import android.view.View;

import java.nio.ByteBuffer;

import tech.sud.mgp.core.ISudFSTAPP;
import tech.sud.mgp.core.ISudListenerNotifyStateChange;
import tech.sud.mgp.logger.SudLogger;

public final class NoOpSudFstApp implements ISudFSTAPP {
    /**
     * Log tag made of a fixed prefix followed by this class's simple name.
     */
    public static final String TAG = "LorraDor ".concat(NoOpSudFstApp.class.getSimpleName());

    @Override
    public final View getGameView() {
        SudLogger.d(TAG, "Unity runtime");
        // Callers must handle a null game view.
        return null;
    }

    @Override
    public final void updateCode(String str, ISudListenerNotifyStateChange iSudListenerNotifyStateChange) {
    }

    @Override
    public final void startMG() {
    }

    @Override
    public final void pauseMG() {
    }

    @Override
    public final void playMG() {
    }

    @Override
    public final boolean destroyMG() {
        // Reports false no matter what was called before.
        return false;
    }

    @Override
    public final void reloadMG() {
    }

    @Override
    public final void stopMG() {
    }

    @Override
    public final String getGameState(String str) {
        return null;
    }

    @Override
    public final String getPlayerState(String str, String str2) {
        return null;
    }

    @Override
    public final void notifyStateChange(String str, String str2, ISudListenerNotifyStateChange iSudListenerNotifyStateChange) {
    }

    @Override
    public final void pushAudio(ByteBuffer byteBuffer, int i) {
    }
}
