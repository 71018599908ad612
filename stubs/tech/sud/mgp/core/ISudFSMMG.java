// A stand-in for the Sud game SDK's ISudFSMMG (no registry serves the SDK): the callbacks a loaded
// game makes to the app.
package tech.sud.mgp.core;

public interface ISudFSMMG {
    void onExpireCode(ISudFSMStateHandle handle, String dataJson);

    void onGameDestroyed();

    void onGameLoadingProgress(int stage, int retCode, int progress);

    void onGameLog(String log);

    void onGameStarted();

    void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson);

    void onGetGameCfg(ISudFSMStateHandle handle, String dataJson);

    void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson);

    void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String state, String dataJson);
}
