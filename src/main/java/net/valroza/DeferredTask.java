/*
 * A single Runnable that carries four untyped objects plus a kind number chosen at construction.
 * In run() it casts those objects to the types that kind expects and performs one deferred action:
 * a Socket.IO emit, forwarding a stream close to a listener, releasing a reference-counted
 * resource, flushing an event group, passing an in-app notification to a helper, starting an
 * insets animation, fetching a game list, or closing a nested menu level. What each field holds
 * depends on kind, so passing the wrong object for a kind fails with ClassCastException when the
 * task runs.
 */
package net.valroza;

import net.packet.SocketPacket;
import net.rpc.CallStatus;
import net.rpc.RequestBody2;

import app.ui.runtime.ComposableLambda;
import app.ui.runtime.DelegatingStream;
import app.ui.runtime.ListenerAdapter;
import app.ui.runtime.ResourceFactory;
import app.ui.runtime.ResourceHolder;
import app.ui.runtime.ResourceInstance;
import app.ui.runtime.RetryingStream;

import app.insets.InsetsAnimation;
import app.insets.UpdateChatState;

import app.events.EventProcessor;
import app.hover.HoverCallback;
import app.network2.NetworkUtils;
import app.preload.PreloadRegistry;
import app.sheet.MultiTaskRunnable;
import androidx.appcompat.view.menu.MenuBuilder;
import app.popup.MenuEntry;
import app.popup.MenuLevel;
import app.popup.NestedMenuPopup;
import sdk.context.CallInfo;
import sdk.game.GameApiClient;
import sdk.game.GameListResultTask;
import sdk.request.RequestBuilder;
import sdk.request.RequestDefaults;
import sdk.state.SdkState;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.events.EventGroup;
import com.clevertap.android.sdk.inapp.CTInAppNotification;

import io.grpc.internal.ClientStreamListener;

import org.json.JSONArray;
import org.json.JSONObject;

import tech.sud.mgp.base.ThreadUtils;

public final class DeferredTask implements Runnable{
    public final int kind;

    public final Object owner;
    public final Object payload;
    public final Object value;
    public final Object extra;

    /**
     * Takes owner first, then payload, value, extra and kind.
     */
    public DeferredTask(Object owner,Object d,Object goal,Object childProgress,int i){
        this.kind=i;
        this.owner=owner;
        this.payload=d;
        this.value=goal;
        this.extra=childProgress;
    }


    /**
     * Fills the same fields as the first constructor but takes owner fourth; the trailing boolean
     * only separates the overload.
     */
    public DeferredTask(Object d, Object goal, Object childProgress, Object owner, int i, boolean boolfornoreason) {
        this.kind=i;
        this.payload=d;
        this.value=goal;
        this.extra=childProgress;
        this.owner=owner;
    }

    /**
     * Fixes kind 5: the string goes to payload, the Context to value and the EventGroup to extra.
     */
    public DeferredTask(EventProcessor owner, Context contex, EventGroup eventGroup, String str){
        this.kind=5;
        this.owner=owner;
        this.value=contex;
        this.extra=eventGroup;
        this.payload=str;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // value holds the emit arguments and extra an optional ack listener. A null extra
                // sends the event with no acknowledgement callback.
                Object[] object = (Object[]) value;
                EventListener2 ack = (EventListener2)this.extra;
                io.socket.client.Socket socket=(io.socket.client.Socket)owner;
                // The ack is stored under a new id given to the packet; the packet goes out at once
                // while connected, else into the send buffer (Socket.emit does both).
                socket.emit((String) payload, object, ack == null ? null : ack::call);
                break;
            }
            case 1: {
                // Forwards a close to the adapter, passing the CallStatus from payload, the
                // RpcProgress from value and the RequestBody2 from extra.
                ListenerAdapter adapter=(ListenerAdapter)this.owner;

                adapter.onClosed((CallStatus) this.payload,(ClientStreamListener.RpcProgress)this.value,(RequestBody2)this.extra);
                break;
            }
            case 2: {
                // Delivers the same close, but to the stream's listener rather than to the owner
                // itself.
                DelegatingStream stream = (DelegatingStream) this.owner;
                ComposableLambda composableLambda=stream.listener;
                ClientStreamListener.RpcProgress x0=(ClientStreamListener.RpcProgress)this.value;
                RequestBody2 requestBody2=(RequestBody2)this.extra;
                composableLambda.onClosed((CallStatus) this.payload,x0,requestBody2);
                break;
            }
            case 3: {
                RetryingStream stream=(RetryingStream)this.owner;
                // The flag is set before the listener is called, so the stream is already marked
                // closed while the callback runs.
                stream.listenerClosed=true;
                ComposableLambda composableLambda2=stream.listener;
                ClientStreamListener.RpcProgress rpcProgress=(ClientStreamListener.RpcProgress)this.value;
                RequestBody2 q=(RequestBody2)this.extra;
                composableLambda2.onClosed((CallStatus) this.payload,rpcProgress,q);
                break;
            }
            case 4: {
                ResourceHolder holder=(ResourceHolder)this.owner;
                // Under the holder's lock, the instance is released only if its refCount is 0 when
                // the task runs; a nonzero count leaves everything untouched. The finally block
                // removes the factory's entry even if close throws. The last removal shuts down
                // the destroyer and clears it.
                synchronized (holder) {
                    if(((ResourceInstance)this.payload).refCount==0){
                        try{
                            ((ResourceFactory)this.value).close(this.extra);
                        }finally{
                            holder.instances.remove((ResourceFactory)this.value);
                            if(holder.instances.isEmpty()){
                                holder.destroyer.shutdown();
                                holder.destroyer=null;
                            }
                        }
                    }
                }

                break;
            }
            case 5: {
                EventProcessor processor=(EventProcessor)this.owner;
                Context context=(Context)this.value;
                EventGroup eventGroup=(EventGroup)this.extra;
                String name=(String)this.payload;
                // Hands the context, event group and name to the processor's NetworkUtils flush.
                NetworkUtils a=processor.networkUtils;
                a.flush(context,eventGroup,name);
                break;
            }
            case 6: {
                com.clevertap.android.sdk.inapp.a_2 manager = (com.clevertap.android.sdk.inapp.a_2)this.owner;

                Context context = (Context)this.payload;
                CTInAppNotification notification =(CTInAppNotification)this.value;
                CleverTapInstanceConfig config=(CleverTapInstanceConfig)this.extra;
                // In this kind, payload is the Context, unlike kind 5 where value holds it. The
                // helper takes context, notification and config, then the manager taken from
                // owner.
                com.clevertap.android.sdk.inapp.a_2.p(context,notification,config,manager);
                break;
            }
            case 7: {
                InsetsAnimation animation=(InsetsAnimation)this.value;
                PreloadRegistry preloadRegistry=(PreloadRegistry)this.extra;
                // Start callbacks go to the view before the animator starts, so they run ahead of
                // any update the animator produces.
                UpdateChatState.dispatchStart((View)this.payload,animation,preloadRegistry);
                ValueAnimator valueAnimator=(ValueAnimator)this.owner;
                valueAnimator.start();
                break;
            }
            case 8: {
                GameApiClient client = (GameApiClient) this.owner;
                // Builds a getMGList request whose CallInfo is shared with the network call below,
                // so it travels with the request.
                RequestBuilder requestBuilder = new RequestBuilder("getMGList");
                CallInfo callInfo = new CallInfo();
                requestBuilder.callInfo = callInfo;
                int retCode = 0;
                String retMsg = null;
                String response = null;
                try {
                    JSONObject body = new JSONObject();
                    // payload holds the SDK token here; value holds the Looper that receives the
                    // result.
                    body.put("sdk_token", (String) this.payload);
                    GameApiClient sharedClient = SdkState.tracker;
                    body.put("platform", 2);
                    // This is a synchronous call on the current thread. The response must be JSON
                    // containing ret_code and ret_msg, or the catch below takes over.
                    response = GameApiClient.request(client, client.endpoint, body.toString(), requestBuilder.path, callInfo);
                    JSONObject result = new JSONObject(response);
                    retCode = result.getInt("ret_code");
                    retMsg = result.getString("ret_msg");
                } catch (Exception e) {
                    e.printStackTrace();
                    // retCode is still 0 if the failure came at or before getInt, so the request
                    // ends with -1 and the exception text as its message. If getInt returned, say,
                    // 5 and getString then failed, 5 is kept and retMsg stays null.
                    if (retCode == 0) {
                        retMsg = e.toString();
                        retCode = -1;
                    }
                }
                // The builder's message is replaced only when a message was actually obtained.
                requestBuilder.retCode = retCode;
                if (retMsg != null) {
                    requestBuilder.retMsg = retMsg;
                }
                String defaultTag = RequestDefaults.tag;
                String method = requestBuilder.method;
                String summary = requestBuilder.toString();
                // The request summary and code go to a UI-thread task, while the result itself is
                // posted to the Looper held in value.
                ThreadUtils.postUITask(new MultiTaskRunnable(summary,retCode,8,method));

                // The result task receives this task, the code, the raw response text (null if the
                // request threw before returning) and the message.
                GameListResultTask resultTask = new GameListResultTask(this,retCode,response,retMsg);
                String clientTag = GameApiClient.tag;
                Handler handler=new Handler((Looper) this.value);
                handler.post(resultTask);
                break;
            }
            default: {
                // Any kind outside 0 to 8 handles nested menus. A non-null MenuLevel in payload is
                // closed first. The entry in value must be non-null, and its action runs on the
                // MenuBuilder in extra only if the entry is enabled and has a submenu.
                MenuLevel level = (MenuLevel) this.payload;
                if (level != null) {
                  HoverCallback callback = (HoverCallback) this.owner;
                  NestedMenuPopup popup = (NestedMenuPopup) callback.popup;
                  // closing is raised only for the duration of close(false) and lowered right
                  // after it returns.
                  popup.closing = true;
                  level.menu.close(false);
                  ((NestedMenuPopup) callback.popup).closing = false;
                }
                MenuEntry entry = (MenuEntry) this.value;
                if (entry.isEnabled() && entry.hasSubMenu()) {
                  ((MenuBuilder) this.extra).performAction( entry, null,4);
                }
            }
        }
    }
}
