/*
 * Implements ISudFSTAPP with no behavior: the lifecycle, update and audio calls do nothing,
 * getGameView logs a debug line and returns null, destroyMG returns false and the state queries
 * return null. Callers get a null game view and null states from it.
 */
package app.lorrador;

import android.view.View;

import java.nio.ByteBuffer;

import tech.sud.mgp.core.ISudFSTAPP;
import tech.sud.mgp.core.ISudListenerNotifyStateChange;
import tech.sud.mgp.logger.SudLogger;

public final class EmptySudFstApp implements ISudFSTAPP {

    @Override
    public View getGameView() {
        // Logs under TAG, then returns no view.
        SudLogger.d(TAG, "Unity runtime");
        return null;
    }

    @Override
    public void reloadMG() {

    }

    @Override
    public void playMG() {

    }

    @Override
    public void pauseMG() {

    }

    @Override
    public boolean destroyMG() {
        return false;
    }

    @Override
    public void stopMG() {

    }

    @Override
    public void startMG() {

    }

    @Override
    public void updateCode(String roomId, ISudListenerNotifyStateChange l) {

    }

    @Override
    public void notifyStateChange(String roomId, String msg, ISudListenerNotifyStateChange l) {

    }

    @Override
    public String getGameState(String roomId) {
        return null;
    }

    @Override
    public String getPlayerState(String roomId, String userId) {
        return null;
    }

    @Override
    public void pushAudio(ByteBuffer byteBuffer, int length) {

    }

    /**
     * Built from the class's simple name when the class loads.
     */
    public static final String TAG = ("LorraDor " + EmptySudFstApp.class.getSimpleName());
}
