/*
 * Switches the activity between the page and a fullscreen custom view. onShowCustomView hides
 * contentView, puts the web view's FrameLayout into videoLayout and keeps it and its callback;
 * onHideCustomView undoes that, guarded by inCustomView. A native VideoView is wired back to this
 * class so that its completion also ends fullscreen, while an HTML5 surface gets an injected
 * script instead. Permission prompts from the page become Android permission requests through
 * PermissionHelper, and page events are relayed as broadcasts built with the activity's b_2.
 */
package app.webclient;

import broadcast.BroadcastHelper;
import callbacks.FileChooserCallback;
import callbacks.GeolocationCallback;
import fullscreen.FullscreenListener;
import permissions.PermissionHelper;
import requests.RequestCallback;
import app.functions.Strings;
import webview.WebViewBridgeHost;

import android.media.MediaPlayer;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.rallenor.awesomewebview.AwesomeWebViewActivity;
import com.rallenor.awesomewebview.listeners.BroadCastManager;

import java.util.ArrayList;

/**
 * Chrome client for the web view activity: shows custom (fullscreen) views, asks for runtime
 * permissions and broadcasts progress, title and touch icon changes.
 */
public final class FullscreenChromeClient extends WebChromeClient implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * The FrameLayout handed over by onShowCustomView while fullscreen; null at any other time.
     */
    public FrameLayout customViewContainer;
    /**
     * Kept so that hiding can notify the web view; cleared on every hide.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Optional; told true when a custom view is shown and false when it is hidden.
     */
    public FullscreenListener fullscreenListener;
    public final AwesomeWebViewActivity activity;
    public final View contentView;
    /**
     * Hosts the custom view while it is shown and is made INVISIBLE (4) again on hide.
     */
    public final ViewGroup videoLayout;
    public final View loadingView;
    public final WebViewBridgeHost webView;
    /**
     * Makes onHideCustomView a no-op unless a show came first, so repeated or stray hides change
     * nothing.
     */
    public boolean inCustomView;

    public FullscreenChromeClient(AwesomeWebViewActivity activity, View contentView, ViewGroup videoLayout,
            View loadingView, WebViewBridgeHost webView) {
        super();
        this.activity = activity;
        this.contentView = contentView;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
        this.webView = webView;
        inCustomView = false;
    }

    @Override
    public final View getVideoLoadingProgressView() {
        View loading = this.loadingView;
        // When present, the loading view is made VISIBLE (0) while video loads; onPrepared hides
        // it again.
        if (loading != null) {
            loading.setVisibility(0);
            return loading;
        }
        return super.getVideoLoadingProgressView();
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // The end of playback leaves fullscreen the same way a hide from the page does.
        onHideCustomView();
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        // False reports the error as unhandled, so the player's default handling still runs.
        return false;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        GeolocationCallback grant = new GeolocationCallback(callback, origin);
        String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        // Both location permissions are asked for together; the wrapper carries the web view's
        // callback and the origin for the answer.
        PermissionHelper.request(activity, grant, permissions);
    }

    @Override
    public final void onHideCustomView() {
        if (inCustomView) {
            ViewGroup layout = videoLayout;
            // INVISIBLE (4) first, then removing the container, brings the page's contentView back
            // into view.
            layout.setVisibility(4);
            layout.removeView(customViewContainer);
            contentView.setVisibility(0);
            WebChromeClient.CustomViewCallback callback = this.customViewCallback;
            // Chromium's own callback is not invoked here
            if (callback != null && !callback.getClass().getName().contains(".chromium.")) {
                this.customViewCallback.onCustomViewHidden();
            }
            // The reset lets a later show start clean and turns a second hide into a no-op.
            inCustomView = false;
            customViewContainer = null;
            this.customViewCallback = null;
            FullscreenListener listener = this.fullscreenListener;
            if (listener != null) {
                listener.onFullscreenChanged(false);
            }
        }
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        AwesomeWebViewActivity owner = this.activity;
        for (String resource : request.getResources()) {
            // Any audio or video capture that the activity has not enabled (R0, Q0) denies the
            // whole request before the user is asked.
            if (resource.equals("android.webkit.resource.AUDIO_CAPTURE") && !owner.R0) {
                request.deny();
                return;
            }
            if (resource.equals("android.webkit.resource.VIDEO_CAPTURE") && !owner.Q0) {
                request.deny();
                return;
            }
        }
        // The request is wrapped in a kind 2 RequestCallback, which goes to PermissionHelper along
        // with the mapped permissions.
        RequestCallback callback = new RequestCallback(request, 2);
        String[] resources = request.getResources();
        ArrayList list = new ArrayList<>();
        // Maps web resources to Android permissions: audio plus video capture gives RECORD_AUDIO
        // then CAMERA, while other resource types add nothing and can leave the array empty.
        for (String resource : resources) {
            if (resource.equals("android.webkit.resource.AUDIO_CAPTURE")) {
                list.add("android.permission.RECORD_AUDIO");
            }
            if (resource.equals("android.webkit.resource.VIDEO_CAPTURE")) {
                list.add("android.permission.CAMERA");
            }
        }
        // The raw list is copied element by element into the String array that PermissionHelper
        // takes.
        String[] permissions = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            permissions[i] = (String) list.get(i);
        }
        PermissionHelper.request(owner, callback, permissions);
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        View loading = this.loadingView;
        if (loading != null) {
            // Set to GONE (8) once the video is ready to play.
            loading.setVisibility(8);
        }
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        AwesomeWebViewActivity owner = this.activity;
        // Every change is broadcast with the activity's b_2 under the extra key EXTRA_PROGESS
        // before the bar is updated.
        BroadcastHelper.send(owner, BroadcastHelper.createIntent(owner.b_2, BroadCastManager.Type.PROGRESS_CHANGED).putExtra("EXTRA_PROGESS", newProgress));
        // A finished load resets the bar: 45 shows 45, but 100 shows 0, so the bar looks empty
        // after loading.
        int shown = newProgress == 100 ? 0 : newProgress;
        owner.l1.setProgress(shown);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        AwesomeWebViewActivity owner = this.activity;
        BroadcastHelper.send(owner, BroadcastHelper.createIntent(owner.b_2, BroadCastManager.Type.RECEIVED_TITLE).putExtra("EXTRA_TITLE", title));
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        AwesomeWebViewActivity owner = this.activity;
        BroadcastHelper.send(owner, BroadcastHelper.createIntent(owner.b_2, BroadCastManager.Type.RECEIVED_TOUCH_ICON_URL).putExtra("EXTRA_URL", url)
                .putExtra("EXTRA_PRECOMPOSED", precomposed));
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only FrameLayout views are handled; for anything else no state changes and no listener
        // is told.
        if (view instanceof FrameLayout) {
            FrameLayout layout = (FrameLayout) view;
            // The focused child is read before the layout is moved: a VideoView means native
            // playback, and a SurfaceView means HTML5 video.
            View focusedChild = layout.getFocusedChild();
            inCustomView = true;
            customViewContainer = layout;
            this.customViewCallback = callback;
            // The page is made INVISIBLE and the video layout visible; the container is then added
            // at MATCH_PARENT (-1) in both directions.
            contentView.setVisibility(4);
            ViewGroup target = videoLayout;
            target.setVisibility(0);
            target.addView(customViewContainer, new ViewGroup.LayoutParams(-1, -1));
            target.setVisibility(0);
            if (focusedChild instanceof VideoView) {
                VideoView videoView = (VideoView) focusedChild;
                // With this class as the prepared, completion and error listener, readiness hides
                // the loading view and the end of playback exits fullscreen.
                videoView.setOnPreparedListener(this);
                videoView.setOnCompletionListener(this);
                videoView.setOnErrorListener(this);
            } else {
                WebViewBridgeHost host = this.webView;
                // HTML5 video in a surface: hook its 'ended' event through JavaScript
                if (host != null && host.getSettings().getJavaScriptEnabled() && focusedChild instanceof SurfaceView) {
                    host.loadUrl(Strings.concat(Strings.concat("javascript:var _ytrp_html5_video_last;var _ytrp_html5_video = document.getElementsByTagName('video')[0];if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {_ytrp_html5_video_last = _ytrp_html5_video;function _ytrp_html5_video_ended() {_VideoEnabledWebView.notifyVideoEnd();",
                            "}"), "_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);") + "}");
                }
            }
            FullscreenListener listener = this.fullscreenListener;
            if (listener != null) {
                listener.onFullscreenChanged(true);
            }
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback callback,
            WebChromeClient.FileChooserParams params) {
        AwesomeWebViewActivity owner = this.activity;
        // Message 2 goes to the activity's B1 handler first, whether or not choosing is allowed.
        owner.B1.sendEmptyMessage(2);
        // With B0 off, the callback gets null at once, cancelling the choice; true still tells the
        // web view that the request was taken.
        if (!owner.B0) {
            callback.onReceiveValue(null);
            return true;
        }
        ValueCallback previous = owner.T0;
        // A pending callback from an earlier chooser is answered with null first, because T0 holds
        // only one.
        if (previous != null) {
            previous.onReceiveValue(null);
        }
        owner.T0 = callback;
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        // Storage and camera permissions are requested together; the callback object gets this
        // client, the params and false.
        PermissionHelper.request(owner, new FileChooserCallback(this, params, false), permissions);
        return true;
    }

    @Override
    public final void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        // The orientation is ignored; this works like the two-argument form.
        onShowCustomView(view, callback);
    }
}
