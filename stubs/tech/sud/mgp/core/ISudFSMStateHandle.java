// A stand-in for the Sud game SDK's ISudFSMStateHandle (no registry serves the SDK): the reply
// handle a game passes with a request to the app.
package tech.sud.mgp.core;

public interface ISudFSMStateHandle {
    void success(String dataJson);
}
