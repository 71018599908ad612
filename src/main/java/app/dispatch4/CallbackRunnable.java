package app.dispatch4;

import s5.MultiActionLambda;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import app.task.EngineSocket;
import app.task.ReconnectTask;
import app.ui.support.VideoEndBridge;
import app.ui.util.BillingEvent;
import app.ui.util.BillingResults;
import app.ui.util.Event;
import app.ui.util.ServiceConnectionHolder;
import app.view.ListAdapterBase;
import app.webclient.FullscreenChromeClient;

import com.google.firebase.messaging.q_2;
import com.rallenor.awesomewebview.AwesomeWebViewActivity;

import coroutine.ContinuationHolder;

import deferred.ReconnectCallback;

import delegates.BillingDelegate;

import dispatcher.ContinuationDispatcher;

import events.EventQueue;

import io.grpc.ChannelLogger;
import io.grpc.ConnectivityState;
import io.socket.engineio.client.EngineIOException;
import io.socket.engineio.client.Transport;

import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import logging.EglCore;

import modal.ModalMessage;

import overlay.AnimationEndListener;
import overlay.DismissTouchListener;
import overlay.LayoutConfig;
import overlay.OverlayLog;
import overlay.SlideAnimator;
import overlay.WindowDismissTouchListener;
import overlay.WindowHolder;

import overlaybinding.MessageBase;

import overlaytask.OverlayDisplay;
import overlaytask.ShowOverlayTask;

import pager.AutoScroller;

import protocol.ProtocolPacket;

import recycler.PagerAdapterBase;

import references.ChannelRef;
import references.TrackedReference;

import rpc.CallHeaders;
import rpc.CallStatus;
import rpc.StreamListener;

import rpcinternal.ChannelIdleTask;
import rpcinternal.DrainTask;
import rpcinternal.ExitIdleTask;
import rpcinternal.IdleExitTask;
import rpcinternal.ListenerTask;
import rpcinternal.ManagedTransport;
import rpcinternal.PendingTransport;
import rpcinternal.ReconnectScheduler;
import rpcinternal.RetryAttempt;
import rpcinternal.RetryingStream;
import rpcinternal.ShutdownTask;
import rpcinternal.SubchannelHolder;
import rpcinternal.SubchannelState;
import rpcinternal.SubchannelTask;

import app.transport.RequestSender;

import store.EntryPointStore;

import tracing.TraceScope;
import tracing.TraceSection;

import transport.CloseTask;
import net.valroza.SocketTransport;
import transport.StreamTransport;

import wrappers.RunnableHolder;

/**
 * One Runnable class for many deferred tasks. The id selects the branch, and the target must have
 * the type that branch casts to, or run throws ClassCastException.
 */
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
        // Loop counter used only by case 22.
        int index = 0;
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
                ((FullscreenChromeClient) ((VideoEndBridge) this.target).owner.chromeClient).onHideCustomView();
                return;
            case 3:
                ContinuationDispatcher.dispatch((ContinuationHolder) this.target);
                return;
            case 4: {
                ListAdapterBase listAdapterBase = (ListAdapterBase) this.target;
                // Cleared before refresh, so the adapter already reports no pending update while
                // refresh runs.
                listAdapterBase.updatePending = false;
                listAdapterBase.refresh();
                return;
            }
            case 5: {
                ServiceConnectionHolder holder = (ServiceConnectionHolder) this.target;
                // The client is reset to state 0 and its connection dropped before the setup
                // failure is logged and delivered.
                holder.client.state = 0;
                holder.client.connection = null;
                EglCore logger = holder.client.logger;
                Event result = BillingResults.setupFailure;
                logger.logEvent(BillingEvent.create(24, 6, result));
                holder.deliverResult(result);
                return;
            }
            case 6: {
                io.socket.client.c_2 manager = (io.socket.client.c_2) ((ReconnectTask) this.target).target;
                // e is read again after R0 because the event call runs in between. The reconnect
                // is queued only if e is still false.
                if (!manager.e) {
                    io.socket.client.c_2.s.fine("attempting reconnect");
                    manager.R0("reconnect_attempt", manager.i.d);
                    if (!manager.e) {
                        ReconnectCallback callback = new ReconnectCallback(this, 6);
                        EventQueue.execute(new io.socket.client.b(manager, callback));
                    }
                }
                return;
            }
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
                    PagerAdapterBase adapter = pager.getAdapter();
                    // A missing or empty adapter is skipped. For example, with 5 items, page 4
                    // wraps to 0 only when loop is set; otherwise the pager stays on the last
                    // page.
                    if (adapter != null && adapter.getItemCount() >= 1) {
                        int currentItem = pager.getCurrentItem();
                        if (currentItem == adapter.getItemCount() - 1 && scroller.loop) {
                            pager.d(0, scroller.smoothScroll);
                        } else if (currentItem < adapter.getItemCount() - 1) {
                            pager.d(currentItem + 1, scroller.smoothScroll);
                        }
                    }
                }
                return;
            }
            case 9: {
                Object[] args = {new EngineIOException("No transports available")};
                ((EngineSocket) this.target).R0("error", args);
                return;
            }
            case 10: {
                StreamTransport transport = (StreamTransport) this.target;
                transport.writable = true;
                transport.R0("drain");
                return;
            }
            case 11:
                ((CallbackRunnable) ((RunnableHolder) this.target).runnable).run();
                return;
            case 12: {
                SocketTransport transport = ((CloseTask) this.target).transport;
                Logger logger = SocketTransport.LOGGER;
                // The state becomes CLOSED before the close event, so listeners see the closed
                // state.
                transport.readyState = Transport.ReadyState.CLOSED;
                transport.R0("close");
                return;
            }
            case 13: {
                SocketTransport transport = (SocketTransport) ((CallbackRunnable) this.target).target;
                transport.writable = true;
                transport.R0("drain");
                return;
            }
            case 14:
                // Wraps this runnable in a case 13 task. That task reads this runnable's target,
                // which must therefore be a SocketTransport.
                EventQueue.schedule(new CallbackRunnable(this, 13));
                return;
            case 15: {
                q_2 cleaner = (q_2) this.target;
                cleaner.getClass();
                // Never returns. Each reference taken from the queue is handled in turn; on
                // interrupt the flag is restored and the loop keeps going.
                while (true) {
                    try {
                        while (true) {
                            cleaner.c((TrackedReference) ((ReferenceQueue) cleaner.c).remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 16: {
                ShowOverlayTask task = (ShowOverlayTask) this.target;
                WindowHolder holder = task.display.windowHolder;
                Activity activity = task.activity;
                MessageBase current = holder.current;
                // An overlay counts as active only if a current message exists and its root view
                // is shown.
                boolean active = current == null ? false : current.getRootView().isShown();
                MessageBase binding = task.binding;
                if (active) {
                    OverlayLog.log("Fiam already active. Cannot show new Fiam.");
                } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                    LayoutConfig config = binding.getLayoutConfig();
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(config.windowWidth.intValue(),
                            config.windowHeight.intValue(), 1003, config.windowFlags.intValue(), -3);
                    Rect rect = WindowHolder.getInsets(activity);
                    // Gravity.TOP is 0x30. Top-anchored windows start below the top inset.
                    if ((config.windowGravity.intValue() & 0x30) == 48) {
                        layoutParams.y = rect.top;
                    }
                    layoutParams.dimAmount = 0.3F;
                    layoutParams.gravity = config.windowGravity;
                    layoutParams.windowAnimations = 0;
                    WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                    windowManager.addView(binding.getRootView(), layoutParams);
                    Rect insets = WindowHolder.getInsets(activity);
                    OverlayLog.logInsets("Inset (top, bottom)", insets.top, insets.bottom);
                    OverlayLog.logInsets("Inset (left, right)", insets.left, insets.right);
                    if (binding instanceof ModalMessage) {
                        BillingDelegate delegate = new BillingDelegate(binding);
                        // Full-width windows (-1, MATCH_PARENT) get the plain dismiss listener.
                        // Other widths get the window-aware one, which also holds the layout
                        // params and window manager.
                        DismissTouchListener touchListener = config.windowWidth.intValue() == -1
                                ? new DismissTouchListener(binding.getTouchView(), delegate)
                                : new WindowDismissTouchListener(binding.getTouchView(), delegate, layoutParams, windowManager, binding);
                        binding.getTouchView().setOnTouchListener(touchListener);
                    }
                    // Recorded only after the view is added, so the next active check sees it.
                    holder.current = binding;
                } else {
                    OverlayLog.log("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                }
                // Animation setup runs even when the show above was skipped.
                if (binding.getLayoutConfig().animate) {
                    OverlayDisplay display = task.display;
                    SlideAnimator animator = display.animator;
                    View view = binding.getRootView();
                    animator.getClass();
                    // The view starts invisible and shifted up by its measured height. The
                    // listener is attached to the end of this 1 ms move.
                    view.setAlpha(0.0F);
                    view.measure(-2, -2);
                    Point point = new Point(0, view.getMeasuredHeight() * -1);
                    view.animate().translationX(point.x).translationY(point.y).setDuration(1L)
                            .setListener(new AnimationEndListener(0, view, display.application));
                }
                return;
            }
            case 17: {
                RequestSender sender = (RequestSender) this.target;
                try {
                    TraceSection.start();
                    TraceScope scope;
                    try {
                        scope = TraceSection.current;
                        scope.getClass();
                        io.grpc.internal.h_2 stream = sender.stream;
                        // Closed streams are left untouched; otherwise m grows by 2 before b runs.
                        // Any throwable is passed to sender.onError instead of escaping.
                        if (!stream.isClosed()) {
                            stream.m += (long) 2;
                            stream.b();
                        }
                    } catch (Throwable e) {
                        try {
                            TraceSection.current.getClass();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    scope.getClass();
                } catch (Throwable e) {
                    sender.onError(e);
                }
                return;
            }
            case 18:
                ((ExitIdleTask) this.target).channel.i();
                return;
            case 19:
                ((ShutdownTask) this.target).target.process();
                return;
            case 20: {
                SubchannelState subchannel = (SubchannelState) ((SubchannelTask) this.target).target;
                ManagedTransport transport = subchannel.pendingTransport;
                // The fields are cleared before shutdown, so the subchannel holds no reference to
                // the transport being closed.
                subchannel.shutdownTask = null;
                subchannel.pendingTransport = null;
                transport.shutdown(CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            }
            case 21:
                ((io.grpc.internal.g_2) ((ChannelRef) this.target).channel).i();
                return;
            case 22: {
                io.grpc.internal.g_2 channel = (io.grpc.internal.g_2) this.target;
                // Nothing happens when x is null.
                if (channel.x != null) {
                    channel.l(true);
                    PendingTransport pendingTransport = channel.E;
                    pendingTransport.reprocess(null);
                    ChannelLogger.ChannelLogLevel level = ChannelLogger.ChannelLogLevel.INFO;
                    channel.N.i(level, "Entering IDLE state");
                    ConnectivityState state = ConnectivityState.IDLE;
                    channel.r.c(state);
                    // Only C and the pending transport are checked. The first one found in the
                    // store calls i and ends the task.
                    Object[] candidates = {channel.C, pendingTransport};
                    EntryPointStore store = channel.Z;
                    store.getClass();
                    // leave idle again right away if anything is still in use
                    for (; index < 2; index++) {
                        Object candidate = candidates[index];
                        if (((Set) store.entries).contains(candidate)) {
                            channel.i();
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 23: {
                io.grpc.internal.g_2 channel = ((ChannelIdleTask) this.target).channel;
                channel.m.f();
                // v.j runs only when w is set.
                if (channel.w) {
                    channel.v.j();
                }
                return;
            }
            case 24:
                ((IdleExitTask) this.target).channel.i();
                return;
            case 25: {
                SubchannelState subchannel = ((SubchannelHolder) this.target).subchannel;
                CallStatus status = io.grpc.internal.g_2.f0;
                subchannel.getClass();
                // The close, with status f0, is handed to the subchannel's executor rather than
                // run on this thread.
                SubchannelTask task = new SubchannelTask(15, subchannel, status);
                subchannel.executor.execute(task);
                return;
            }
            case 26: {
                ReconnectScheduler scheduler = (ReconnectScheduler) this.target;
                // Cleared whether or not the reconnect runs.
                scheduler.pendingTask = null;
                if (scheduler.state.isActive()) {
                    scheduler.reconnect();
                }
                return;
            }
            case 27:
                ((StreamListener) ((ListenerTask) this.target).listener).onReady();
                return;
            case 28: {
                RetryingStream stream = (RetryingStream) this.target;
                // Draining is skipped once the stream is cancelled.
                if (!stream.cancelled) {
                    stream.listener.drainPending();
                }
                return;
            }
            default: {
                // Covers id 29 and any unlisted id; the target must be a DrainTask.
                DrainTask task = (DrainTask) this.target;
                RetryingStream stream = (RetryingStream) task.owner.stream;
                RetryAttempt attempt = task.attempt;
                CallHeaders headers = RetryingStream.DEFAULT_HEADERS;
                stream.drain(attempt);
                return;
            }
        }
    }
}
