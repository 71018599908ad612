// A stand-in for the Sud game SDK's PkgDownloadStatus (no registry serves the SDK): the state of a game
// package download; only the state that the app's code names is here.
package tech.sud.mgp.core;

public enum PkgDownloadStatus {
    PKG_DOWNLOAD_COMPLETED
}
