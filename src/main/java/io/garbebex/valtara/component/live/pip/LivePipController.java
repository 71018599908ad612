/*
 * Manages picture-in-picture for the live room screen. attach binds an activity, measures its
 * visible window rect, pushes PiP params to it and registers for lifecycle and PiP-mode changes,
 * while enterPip requests PiP on demand. The rect feeds both the aspect ratio from aspectRatioOf
 * and the source-rect hint. autoEnter, pipFailed and inBackground are public mutable fields, and
 * PipStateListener and the attach and notification helpers each receive this instance. Until
 * attach sets an activity, updatePictureInPictureParams and enterPip have no effect.
 */
package io.garbebex.valtara.component.live.pip;

import app.live.room.RoomEngine;

import DC.A_2;

import app.lifecycle.ConsumerFunctionAdapter;
import app.lifecycle.PipStateHolder;

import io.garbebex.valtara.component.live.RoomService;
import io.garbebex.valtara.component.live.RoomServiceBinder;
import io.garbebex.valtara.ui.LiveRoomActivity;

import pip.PictureInPictureChecker;

import app.valtara.events.NoOpRoomSession;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.graphics.Rect;
import android.os.Build;
import android.util.Rational;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Collections;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class LivePipController implements LifecycleEventObserver {
    public final RoomServiceBinder serviceBinder;
    public final PictureInPictureChecker pipSupport;
    public final PipStateHolder pipSettings;

    public LiveRoomActivity activity;
    public boolean autoEnter;
    /**
     * Set when updatePictureInPictureParams throws, and cleared again on each attach.
     */
    public boolean pipFailed;

    public final CoroutineScope scope;
    /**
     * Starts true and then follows the activity lifecycle: false after ON_START, true after
     * ON_STOP.
     */
    public boolean inBackground;
    public Rect visibleRect;
    public final double aspectRatio;

    public final PipStateListener modeListener;

    public Job attachJob;

    public LivePipController(RoomServiceBinder serviceBinder, PictureInPictureChecker pipSupport, PipStateHolder pipSettings) {
        this.serviceBinder = serviceBinder;
        this.pipSupport = pipSupport;
        this.pipSettings = pipSettings;

        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        this.inBackground = true;

        Rect rect = new Rect();
        // The activity is still null during construction, so this rect stays empty and
        // aspectRatioOf returns 9:16 until attach measures a real window.
        Activity currentActivity = this.activity;
        Window window = null;
        if (currentActivity == null) {
            window = null;
        } else if (currentActivity != null) {
            window = currentActivity.getWindow();
        }

        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.getGlobalVisibleRect(rect);
            }
        }

        this.visibleRect = rect;
        aspectRatio = 0.5625;
        this.modeListener = new PipStateListener(this);
    }

    public final void attach(LiveRoomActivity act) {
        // The activity is stored first because the rect below is read from its window.
        this.activity = act;
        Rect rect = new Rect();
        Activity currentActivity = this.activity;
        Window window = null;
        if (currentActivity == null) {
            window = null;
        } else if (currentActivity != null) {
            window = currentActivity.getWindow();
        }
        View decorView = window == null ? null : window.getDecorView();
        if (decorView != null) {
            decorView.getGlobalVisibleRect(rect);
        }
        this.visibleRect = rect;
        // pipFailed is cleared before the params update, so it is set again only if that update
        // fails for this activity.
        this.pipFailed = false;
        this.attachJob = A_2.p(this.scope, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> new LivePipControllerAttach(this).run(c), 3);

        act.getLifecycle().addObserver(this);
        updatePictureInPictureParams();
        act.addOnPictureInPictureModeChangedListener(new ConsumerFunctionAdapter(this.modeListener));
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                this.inBackground = false;
                break;
            case ON_STOP:
                this.inBackground = true;
                break;
            default:
                break;
        }
    }

    public final void updatePictureInPictureParams() {
        Object result;
        try {
            // setAutoEnterEnabled needs API 31; below that nothing is applied and pipFailed stays
            // as it is.
            if (android.os.Build.VERSION.SDK_INT >= 31) {
                Activity act = this.activity;
                if (act != null) {
                    PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
                    builder.setAspectRatio(aspectRatioOf(this.visibleRect));
                    builder.setAutoEnterEnabled(this.autoEnter);
                    PictureInPictureParams.Builder sourceRectBuilder = builder;
                    sourceRectBuilder.setSourceRectHint(this.visibleRect);
                    sourceRectBuilder.setActions(Collections.emptyList());
                    PictureInPictureParams pictureParams = sourceRectBuilder.build();
                    act.setPictureInPictureParams(pictureParams);
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // Any Throwable from building or applying the params becomes a failure result that
            // only sets pipFailed; nothing is rethrown.
            result = ResultKt.createFailure(e);
        }
        if (result instanceof Result.Failure) {
            this.pipFailed = true;
        }
    }

    /**
     * Falls back to a NoOpRoomSession when no service is bound or the service has no room view
     * model, so callers always get a RoomEngine, never null.
     */
    public final RoomEngine resolveSessionState() {
        RoomService service = this.serviceBinder.getService();
        RoomEngine viewModel = service != null ? service.getRoomViewModel() : null;
        return viewModel != null ? viewModel : new NoOpRoomSession();
    }

    public final boolean isPipSupported() {
        // All four conditions must hold, checked in this order with short-circuiting, so the
        // package manager is not queried when autoEnter is false.
        return autoEnter && Build.VERSION.SDK_INT >= 26
                && this.pipSupport.context.getPackageManager().hasSystemFeature("android.software.picture_in_picture")
                && this.pipSupport.isPipAllowed();
    }

    public final void showNotification(boolean z) {
        // Hands a LivePipControllerShowNotification block, built from this instance and the flag,
        // to A_2.p on the main-dispatcher scope.
        A_2.p(scope, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> new LivePipControllerShowNotification(this, z).run(c), 3);
    }

    public final void enterPip() {
        // Uses the same ratio, hint and empty action list as updatePictureInPictureParams, but
        // without the auto-enter flag.
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
        builder.setAspectRatio(aspectRatioOf(this.visibleRect));
        builder.setSourceRectHint(this.visibleRect);
        builder.setActions(Collections.emptyList());
        PictureInPictureParams build = builder.build();
        LiveRoomActivity act = this.activity;
        if (act != null) {
            act.enterPictureInPictureMode(build);
        }
    }

    // Falls back to 9:16 when the rect is empty or its ratio is outside the accepted range.
    public static Rational aspectRatioOf(Rect rect) {
        Rational rational;
        if (rect.isEmpty()) {
            rational = new Rational(9, 16);
        } else {
            // Example: a 1080x1920 rect gives 0.5625, which is in range, and becomes 1080/1920; a
            // 1920x1080 rect gives about 1.78 and becomes 1920/1080.
            float width = (float) rect.width() / rect.height();
            double rawRatio = width;
            // The bounds are inclusive. A 400x1000 rect gives 0.4, which is below 0.43, so it
            // falls back to 9/16; a 1000x2200 rect gives about 0.4545 and is kept.
            rational = 0.43d <= rawRatio && rawRatio <= 2.2d
                    ? new Rational(rect.width(), rect.height())
                    : new Rational(9, 16);
        }
        return rational;
    }
}
