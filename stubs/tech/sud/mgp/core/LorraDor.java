// A stand-in for the Sud game SDK's entry point (no registry serves the SDK, and its engine is
// native): starting the SDK reports a failure and loading a game gives no game, so the app's code
// runs its "game unavailable" paths.
package tech.sud.mgp.core;

public final class LorraDor {
    public static final int ERROR_SDK_UNAVAILABLE = -1;

    private LorraDor() {
    }

    public static void initSDK(SudInitSDKParamModel model, ISudListenerInitSDK listener) {
        listener.onFailure(ERROR_SDK_UNAVAILABLE, "The game SDK is not available in this build");
    }

    public static ISudFSTAPP loadMG(SudLoadMGParamModel model, ISudFSMMG fsmMG) {
        return null;
    }
}
