package io.garbebex.valtara.component.service;

import app.dispatch.ComposeNodeHelper;

import compat.ForegroundCompat;

import app.component2.ComponentProvider;

import coroutine.ContextElement;
import coroutine.CoroutineBuilders;
import coroutine.CoroutineDispatchers;

import scope.MainContextHolder;
import scope.ScopeImpl;

import dispatch.CoroutineDispatcher;

import callconfig.CallConfig;

import stdlib.Lazy;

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

/**
 * Base for call services. Subclasses supply the binder, call config and state handling, while this
 * class owns the foreground notification and the service scope.
 */
public abstract class BaseCallService<T> extends Service {
    public static final int NO_FLAGS = 0;
    public Binder binder;
    public Notification foregroundNotification;
    /**
     * The same id is used to cancel the notification in stopForegroundSafely.
     */
    public final int notificationId = 9878;
    public final Object baseUrlProvider = kotlin.a_2.b(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentProvider(this, 0));
    public final Object notificationManager = kotlin.a_2.b(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentProvider(this, 1));
    public final Object lazyDependency = kotlin.a_2.b(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentProvider(this, 2));
    public final ScopeImpl serviceScope;

    public BaseCallService() {
        CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.Default;
        ContextElement mainContext = MainContextHolder.element;
        this.serviceScope = ComposeNodeHelper.createScope(mainContext, mainContext);
    }

    public abstract Binder createBinder();

    public abstract CallConfig createCallConfig();

    public abstract Object prepareState(Continuation<? super Notification> continuation);

    public abstract void updateState(T state);

    public final String getBaseUrl() {
        return com.google.android.recaptcha.internal.a_2.F("https://", ((AppInfo) ((Lazy) this.baseUrlProvider).getValue()).host, "/");
    }

    /**
     * Any failure while leaving the foreground is caught, so teardown continues. Below API 24 the
     * notification is kept by stopForeground(false) and removed by the explicit cancel that
     * follows.
     */
    public final void stopForegroundSafely() {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                ForegroundCompat.stopForegroundCompat(this);
            } else {
                stopForeground(false);
            }
            ((NotificationProducer) ((Lazy) this.notificationManager).getValue()).cancelNotification(this.notificationId);
            // Clearing this lets switchToBackground launch its task again.
            this.foregroundNotification = null;
        } catch (Throwable th2) {
            kotlin.b.a(th2);
        }
    }

    public final void switchToBackground() {
        // Foreground mode is switched off first, even when the launch below is skipped.
        setForegroundMode(false);
        // While a foreground notification is still held, the background task is not launched.
        if (this.foregroundNotification != null) {
            return;
        }
        BaseCallService$switchToBackground$1 task = new BaseCallService$switchToBackground$1(this, null);
        CoroutineBuilders.launch$default(this.serviceScope, null, null, task, 3);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Null until onCreate has run.
        return this.binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The binder is set before the startup task is launched, so onBind after onCreate returns
        // it.
        this.binder = createBinder();
        BaseCallService$onCreate$1 task = new BaseCallService$onCreate$1(this, null);
        CoroutineBuilders.launch$default(this.serviceScope, null, null, task, 3);
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        BaseCallService$onTaskRemoved$1 task = new BaseCallService$onTaskRemoved$1(this, null);
        CoroutineBuilders.launch$default(this.serviceScope, null, null, task, 3);
    }

    public abstract void setForegroundMode(boolean enabled);
}
