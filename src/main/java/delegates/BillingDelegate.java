package delegates;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;
import android.webkit.WebView;

import app.webclient.DialogClickListener;
import app.webclient.LongClickListener;

import permissions.PermissionHelper;

/**
 * The web view's "save image" step after the storage permission prompt (DialogClickListener kind
 * 0): once granted, the long-pressed image (the hit test result's URL) is downloaded into the
 * public Downloads folder by the system's DownloadManager, which shows its own notification.
 * GUESS: the saving is derived from the menu item's text (text_save) and the image hit; only
 * network URLs can be handed to DownloadManager, other images (data: URLs) are not saved.
 */
public final class BillingDelegate implements PermissionHelper.Callback {
    private final DialogClickListener listener;

    public BillingDelegate(DialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(boolean granted) {
        if (!granted) {
            return;
        }
        LongClickListener owner = (LongClickListener) listener.source;
        String url = ((WebView.HitTestResult) listener.payload).getExtra();
        if (url == null || !URLUtil.isNetworkUrl(url)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, null));
        ((DownloadManager) owner.activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
