/*
 * Runnable holding one target object and an id; run casts the target to the type that id expects
 * and performs one action on it: invoking a lambda, destroying an activity's WebView, hiding a
 * fullscreen custom view, closing a client socket, advancing a ViewPager2 page, or emitting
 * engine.io error or drain events. A target of the wrong type for its id throws
 * ClassCastException, and ids with no case return without doing anything.
 */
package app.dispatch4;

import s5.MultiActionLambda;

import android.os.Handler;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.support.VideoEndBridge;
import app.webclient.FullscreenChromeClient;

import com.rallenor.awesomewebview.AwesomeWebViewActivity;

import io.socket.engineio.client.EngineIOException;
import io.socket.engineio.client.Transport;
import io.socket.thread.EventThread;

import pager.AutoScroller;

public final class CallbackRunnable
implements Runnable {
    public final int id;
    public final Object target;

    public CallbackRunnable(Object object, int id) {
        this.id = id;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                ((MultiActionLambda) this.target).invoke();
                return;
            }
            case 1: {
                WebView webView = ((AwesomeWebViewActivity) this.target).g1;
                if (webView != null) {
                    webView.destroy();
                }
                return;
            }
            case 2:
                ((FullscreenChromeClient) ((VideoEndBridge) this.target).host.delegate).onHideCustomView();
                return;
            case 7:
                // The disconnect packet is sent only while connected; then the socket is destroyed
                // and closed with "io client disconnect" (Socket.close does all three).
                ((io.socket.client.Socket) this.target).close();
                return;
            case 8: {
                AutoScroller scroller = (AutoScroller) this.target;
                ((Handler) scroller.handler).postDelayed(this, scroller.delayMillis);
                ViewPager2 pager = (ViewPager2) scroller.pager;
                if (pager != null) {
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = pager.getAdapter();
                    if (adapter != null && adapter.getItemCount() >= 1) {
                        int currentItem = pager.getCurrentItem();
                        // At the last page it wraps to 0 only when loop is set, otherwise it
                        // stays; with 5 items, page 4 goes to 0 with loop and stays at 4 without
                        // it.
                        if (currentItem == adapter.getItemCount() - 1 && scroller.loop) {
                            pager.setCurrentItem(0, scroller.smoothScroll);
                        } else if (currentItem < adapter.getItemCount() - 1) {
                            pager.setCurrentItem(currentItem + 1, scroller.smoothScroll);
                        }
                    }
                }
                return;
            }
            case 9: {
                Object[] args = {new EngineIOException("No transports available")};
                ((io.socket.engineio.client.Socket) this.target).emit("error", args);
                return;
            }
            case 10: {
                Transport transport = (Transport) this.target;
                // The transport is marked writable before drain is emitted, so drain listeners
                // already find it ready to write.
                transport.writable = true;
                transport.emit("drain");
                return;
            }
            case 13: {
                // Here target is another CallbackRunnable, and the Transport is that runnable's
                // own target.
                Transport transport = (Transport) ((CallbackRunnable) this.target).target;
                transport.writable = true;
                transport.emit("drain");
                return;
            }
            case 14:
                // Wraps this runnable in a case 13 task. That task reads this runnable's target,
                // which must therefore be a Transport.
                EventThread.nextTick(new CallbackRunnable(this, 13));
                return;
        }
    }
}
