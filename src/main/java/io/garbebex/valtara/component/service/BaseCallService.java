/*
 * Base Android service for calls that owns a main-thread coroutine scope, a binder and a
 * foreground notification. Subclasses supply the binder, the call configuration, the
 * notification-producing prepareState, updateState and setForegroundMode. Lifecycle callbacks and
 * start launch their work as coroutines on the main dispatcher. The foregroundNotification field
 * acts as the shared state between start and stopForegroundSafely: start launches nothing while
 * the field is set, and stopping clears it so start can run again. Three dependencies are resolved
 * lazily through ComponentProvider indices 0 to 2.
 */
package io.garbebex.valtara.component.service;

import profile.CallBackgroundChecker;

import app.component2.ComponentProvider;

import kotlin.coroutines.CoroutineContext;
import coroutine.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineDispatcher;

import call.observer.CallRoomSession;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import app.config6.AppInfo;

import io.garbebex.valtara.component.push.NotificationProducer;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class BaseCallService<T> extends Service {
    public static final int NO_FLAGS = 0;
    public Binder binder;
    public Notification foregroundNotification;
    /**
     * The same id is used to cancel the notification in stopForegroundSafely.
     */
    public final int notificationId = 9878;
    /**
     * Each lazy is SYNCHRONIZED, so the first getValue from any thread builds the value exactly
     * once. Index 0 is read as AppInfo, 1 as NotificationProducer and 2 as CallBackgroundChecker.
     */
    public final Object baseUrlProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentProvider(this, 0));
    private final Object notificationManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentProvider(this, 1));
    public final Object lazyDependency = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentProvider(this, 2));
    public final CoroutineScope serviceScope;

    /**
     * The scope is built on Dispatchers.Main, so every task launched from this class runs on the
     * main thread.
     */
    public BaseCallService() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineContext mainContext = Dispatchers.getMain();
        this.serviceScope = CoroutineScopeKt.CoroutineScope(mainContext);
    }

    public abstract Binder createBinder();

    public abstract CallRoomSession createCallConfig();

    public abstract Object prepareState(Continuation<? super Notification> continuation);

    public abstract void updateState(T state);

    public final String buildBaseUrl() {
        return com.google.android.recaptcha.internal.a_2.F("https://", ((AppInfo) ((Lazy) this.baseUrlProvider).getValue()).getHost(), "/");
    }

    public final NotificationProducer getNotificationManager() {
        return (NotificationProducer) ((Lazy) this.notificationManager).getValue();
    }

    public final CallBackgroundChecker getCallBackgroundChecker() {
        return (CallBackgroundChecker) ((Lazy) this.lazyDependency).getValue();
    }

    /**
     * On API 24 and above the notification is removed together with the foreground state. Below
     * 24, stopForeground(false) keeps it, so it is also cancelled by id in both cases.
     */
    public final void stopForegroundSafely() {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                stopForeground(Service.STOP_FOREGROUND_REMOVE);
            } else {
                stopForeground(false);
            }
            ((NotificationProducer) ((Lazy) this.notificationManager).getValue()).cancelNotification(this.notificationId);
            // Clearing this field lets a later start() launch its task again.
            this.foregroundNotification = null;
        } catch (Throwable th2) {
            // Any throwable is wrapped in a failure result that is not returned, so callers never
            // see an exception from stopping.
            ResultKt.createFailure(th2);
        }
    }

    public final void switchToBackground() {
        // Foreground mode is switched off first, even when start() skips the launch.
        setForegroundMode(false);
        start();
    }

    /**
     * Puts the service in the foreground with its notification, keeping the foreground mode the
     * caller has set.
     */
    public final void start() {
        // While a notification is held, repeated start calls launch no duplicate task. In the
        // shown code, only stopForegroundSafely clears the field.
        if (this.foregroundNotification != null) {
            return;
        }
        CoroutineBuilders.launch$default(this.serviceScope, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> BaseCallServiceTasksKt.switchToBackgroundTask(this, c), 3);
    }

    /**
     * Leaves the foreground and drops the notification.
     */
    public final void stop() {
        stopForegroundSafely();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returns null if a bind arrives before onCreate has set the binder.
        return this.binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The binder is created before the create task is launched, so it is already set when that
        // task starts.
        this.binder = createBinder();
        CoroutineBuilders.launch$default(this.serviceScope, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> BaseCallServiceTasksKt.onCreateTask(this, c), 3);
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        // The task-removed work runs asynchronously on the main scope after the superclass
        // callback returns.
        CoroutineBuilders.launch$default(this.serviceScope, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> BaseCallServiceTasksKt.onTaskRemovedTask(this, c), 3);
    }

    public abstract void setForegroundMode(boolean enabled);
}
