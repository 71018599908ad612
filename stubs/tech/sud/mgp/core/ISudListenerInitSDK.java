// A stand-in for the Sud game SDK's ISudListenerInitSDK (no registry serves the SDK): the result
// of starting the SDK.
package tech.sud.mgp.core;

public interface ISudListenerInitSDK {
    void onSuccess();

    void onFailure(int retCode, String retMsg);
}
