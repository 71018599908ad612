/*
 * Receives game package download events: start, progress counts, status changes, the saved file
 * path on success, or an error code.
 */
package app.download;

import gamepkg.PkgInfo;

import tech.sud.mgp.core.PkgDownloadStatus;

public interface PkgDownloadListener {
   void onError(int errorCode, String errorMessage, PkgInfo pkgInfo);

   void onProgress(long current, long total);

   void onStart();

   void onStatusChanged(long current, long total, PkgDownloadStatus status);

   void onSuccess(String filePath, PkgInfo pkgInfo);
}
