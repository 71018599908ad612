/*
 * Exposes notifyVideoEnd to JavaScript in a WebView; when the host's delegate is set, the call
 * logs and posts a CallbackRunnable to the main thread.
 */
package app.ui.support;

import app.dispatch4.CallbackRunnable;
import app.webclient.FullscreenChromeClient;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

public final class VideoEndBridge {

   public final DelegatingHandler host;

   public VideoEndBridge(DelegatingHandler host) {
      this.host = host;
   }

   @JavascriptInterface
   public final void notifyVideoEnd() {
      Log.d("___", "GOT IT");
      FullscreenChromeClient client = (FullscreenChromeClient) this.host.delegate;
      if (client != null) {
         // JavaScript interface calls arrive on a WebView background thread, so the work is handed
         // to the main looper.
         Handler handler = new Handler(Looper.getMainLooper());
         CallbackRunnable runnable = new CallbackRunnable(this, 2);
         handler.post(runnable);
      }
   }
}
