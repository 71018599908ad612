// A stand-in for the Sud game SDK's ISudFSTAPP (no registry serves the SDK): the handle of one
// loaded game, with the calls that the app's code makes or implements.
package tech.sud.mgp.core;

import android.view.View;

import java.nio.ByteBuffer;

public interface ISudFSTAPP {
    View getGameView();

    void reloadMG();

    void playMG();

    void pauseMG();

    boolean destroyMG();

    void stopMG();

    void startMG();

    void updateCode(String code, ISudListenerNotifyStateChange listener);

    void notifyStateChange(String state, String dataJson, ISudListenerNotifyStateChange listener);

    String getGameState(String state);

    String getPlayerState(String userId, String state);

    void pushAudio(ByteBuffer buffer, int length);
}
