/*
 * Runs one of three unrelated actions chosen by kind, using the four constructor objects, whose
 * meaning changes with each kind. Kind 0 checks the notification permission and then reports to a
 * result callback; kind 1 moves a running work request to the foreground and sends its
 * notification details to the foreground service; any other kind builds the parameters for an
 * options list with a help entry.
 */
package app.game.room;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.foreground.SystemForegroundService;

import actions.NavigationLambda;

import callback.ResultLambda;

import collections.ArraysExt;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import org.koin.core.parameter.ParametersHolder;

import functions.Provider;

import io.garbebex.valtara.ui.game.room.CameraToggleAction;
import io.garbebex.valtara.ui.game.room.GameRoomFragment;
import io.garbebex.valtara.ui.game.room.GameRoomViewModel;

import kotlin.Unit;

import listener.OptionListener;

import navigation.NavigationController;

import options.OptionItem;

import permissionkit.Permission;

import permissions.AppPermission;
import app.permission.PermissionRequester;

import androidx.work.ForegroundInfo;
import app.preferences.WorkLogger;

import workforeground.ForegroundDispatcher;

import workmodel.WorkGenerationalId;
import workmodel.WorkSpec;

import workspec.WorkSpecExtensions;

import androidx.work.ForegroundUpdater;
import workutils.WakeLockFactory;

import java.util.UUID;

public final class GameRoomTask implements Provider {
    /**
     * Selects the branch in invoke; the casts of owner, host, payload and context there depend on
     * it, so passing objects of other types throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object host;
    public final Object payload;
    public final Object context;
    public GameRoomTask(Object owner, Object host, Object payload, Object context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.host = host;
        this.payload = payload;
        this.context = context;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    GameRoomViewModel viewModel = ((GameRoomFragment) owner).getViewModel();
                    ResultLambda onResult = new ResultLambda(4, (CameraToggleAction) payload, (GameRoomCallback) context);
                    FragmentActivity activity = (FragmentActivity) host;
                    // When the view model says not to ask, onResult gets true at once without
                    // touching the permission.
                    if (viewModel.shouldAskNotificationPermission()) {
                        AppPermission notifications = AppPermission.NOTIFICATIONS;
                        Permission[] permissions = {notifications};
                        PermissionRequester permissionRequester = viewModel.permissionRequester;
                        // Request the notification permission unless it is granted or a rationale should be shown first
                        if (!permissionRequester.hasPermissions(permissions) && (Build.VERSION.SDK_INT >= 33
                                ? !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS") : true)) {
                            // Below API 33 the rationale check is skipped, so a missing permission
                            // is always requested there; the outcome reaches onResult through the
                            // requester.
                            permissionRequester.request(new Permission[]{notifications}, onResult);
                        } else {
                            // Reached when the permission is already held or, on API 33 and above,
                            // when a rationale should be shown; the caller receives true in both
                            // cases.
                            onResult.invoke(Boolean.TRUE);
                        }
                    } else {
                        onResult.invoke(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ForegroundUpdater updater = (ForegroundUpdater) owner;
                    UUID id = (UUID) host;
                    ForegroundInfo foregroundInfo = (ForegroundInfo) payload;
                    Context appContext = (Context) context;
                    String workSpecId = id.toString();
                    WorkSpec workSpec = updater.workSpecDao.getWorkSpec(workSpecId);
                    // Work whose spec is gone or already finished can no longer be moved to the
                    // foreground, so the call fails with IllegalStateException.
                    if (workSpec == null || workSpec.state.isFinished()) {
                        throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    Processor processor = updater.processor;
                    // Inside the lock the wrapper is moved from processor.g to processor.f only if
                    // it was present; the wake lock is created and acquired only while processor.a
                    // is still null, and the foreground service is started with the given
                    // ForegroundInfo.
                    synchronized (processor.k) {
                        WorkLogger.get().debug(Processor.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        WorkerWrapper wrapper = (WorkerWrapper) processor.g.remove(workSpecId);
                        if (wrapper != null) {
                            if (processor.a == null) {
                                (processor.a = WakeLockFactory.create(processor.b, "ProcessorForegroundLck")).acquire();
                            }
                            processor.f.put(workSpecId, wrapper);
                            Intent intent = ForegroundDispatcher.createStartForegroundIntent(processor.b, WorkSpecExtensions.generationalId(wrapper.a), foregroundInfo);
                            ContextCompat.startForegroundService(processor.b, intent);
                        }
                    }
                    // This ACTION_NOTIFY intent is sent even when no wrapper was found above,
                    // passing the notification, its id and service type, and the spec's id and
                    // generation.
                    WorkGenerationalId generationalId = WorkSpecExtensions.generationalId(workSpec);
                    String tag = ForegroundDispatcher.TAG;
                    Intent intent = new Intent(appContext, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationalId.generation);
                    appContext.startService(intent);
                    // Returns null rather than Unit for this kind.
                    return null;
                }
            default:
                {
                    // The help item's action navigates through the controller in payload with
                    // context as provider; the caller gets a ParametersHolder wrapping owner as
                    // Context, this item and host as listener, in that order.
                    OptionItem helpItem = new OptionItem("HELP", null, null, new NavigationLambda((NavigationController) payload, (Provider) context, 1), 46);
                    Object[] parameters = {(Context) owner, helpItem, (OptionListener) host};
                    return new ParametersHolder(2, ArraysExt.toList(parameters));
                }
        }
    }
}
