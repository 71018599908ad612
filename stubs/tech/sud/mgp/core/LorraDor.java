// A stand-in for the Sud game SDK's entry point (no registry serves the SDK, and its engine is
// native): starting the SDK succeeds, so the app's own game flow (room creation, joining) runs on;
// loading a game gives no game, so the app shows its "game failed to load" state.
package tech.sud.mgp.core;

public final class LorraDor {
    public static final int ERROR_SDK_UNAVAILABLE = -1;

    private LorraDor() {
    }

    public static void initSDK(SudInitSDKParamModel model, ISudListenerInitSDK listener) {
        listener.onSuccess();
    }

    public static ISudFSTAPP loadMG(SudLoadMGParamModel model, ISudFSMMG fsmMG) {
        return null;
    }
}
