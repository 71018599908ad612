// A stand-in for the Sud game SDK's ISudListenerNotifyStateChange (no registry serves the SDK):
// the callback of one state change sent to a game.
package tech.sud.mgp.core;

public interface ISudListenerNotifyStateChange {
    void onSuccess(String dataJson);

    void onFailure(int retCode, String retMsg);
}
