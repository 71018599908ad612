// A stand-in for the Sud game SDK's ISudListenerPreloadMGPkg (no registry serves the SDK): hears how the
// preload of a game's package ends, or how far it has come.
package tech.sud.mgp.core;

public interface ISudListenerPreloadMGPkg {
    void onPreloadSuccess(long mgId);

    void onPreloadFailure(long mgId, int errorCode, String errorMsg);

    void onPreloadStatus(long mgId, long downloadedSize, long totalSize, PkgDownloadStatus status);
}
