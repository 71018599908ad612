package callbacks;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.webclient.FullscreenChromeClient;

import com.rallenor.awesomewebview.AwesomeWebViewActivity;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import permissions.PermissionHelper;

/**
 * Opens the page's file chooser once the storage / camera permission request is answered, and
 * hands the picked files to the callback the activity keeps pending (T0). The chooser opens
 * whatever the answer (picking a file needs neither permission; GUESS), through the activity's
 * result registry. flag: passed false by the chrome client; what it switches doesn't show (unused).
 */
public final class FileChooserCallback implements PermissionHelper.Callback {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public final FullscreenChromeClient client;
    public final WebChromeClient.FileChooserParams params;
    public final boolean flag;

    public FileChooserCallback(FullscreenChromeClient client, WebChromeClient.FileChooserParams params, boolean flag) {
        this.client = client;
        this.params = params;
        this.flag = flag;
    }

    @Override
    public void onResult(boolean granted) {
        AwesomeWebViewActivity activity = client.activity;
        AtomicReference<ActivityResultLauncher<android.content.Intent>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("callbacks.FileChooserCallback#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
                    launcher.get().unregister();
                    deliver(activity, WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), result.getData()));
                }));
        try {
            launcher.get().launch(params.createIntent());
        } catch (ActivityNotFoundException e) {
            launcher.get().unregister();
            deliver(activity, null);
        }
    }

    /** Answers the pending callback (null = cancelled) and clears it. */
    private static void deliver(AwesomeWebViewActivity activity, Uri[] uris) {
        ValueCallback<Uri[]> pending = activity.T0;
        activity.T0 = null;
        if (pending != null) {
            pending.onReceiveValue(uris);
        }
    }
}
