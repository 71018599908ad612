/*
 * Ties a bound service to lifecycle callbacks. onStart launches startService on this controller's
 * own coroutine scope when the user is authorized and the state is Disconnected. onStop tears the
 * connection down once no call is active. The state field guards both paths: it starts as
 * Disconnected and is set back to Disconnected at the end of a teardown.
 */
package io.garbebex.valtara.component.oto;

import app.live.room.LiveRoomServiceConnection;

import DC.A_2;
import DC.I_2;



import VA.q_2;


import valtara.call.RoomCallController;

import valtara.manager.LifecycleCallbacks;

import io.profile.data.repository.UserSessionStore;

import io.valtara.domain.core.controller.ServiceController;

import kotlin.Result;
import kotlin.ResultKt;

public final class SelveRenServiceController implements LifecycleCallbacks, kotlinx.coroutines.CoroutineScope {
    public final SelveRenServiceBinder context;

    public SelveRenServiceController(SelveRenServiceBinder context, UserSessionStore profileRepository) {
        this.context = context;
        this.profileRepository = profileRepository;
        // A SupervisorJob with no parent, so a failing child coroutine does not cancel its
        // siblings or this scope.
        this.scope = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        this.state = ServiceController.State.Disconnected;
    }

    public final UserSessionStore profileRepository;
    public final kotlinx.coroutines.Job scope;
    public SelveRenService service;
    public ServiceController.State state;

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = I_2.a;
        // Coroutines launched on this controller run on the IO dispatcher under the supervisor
        // job.
        return this.scope.plus(kotlinx.coroutines.Dispatchers.getIO());
    }

    @Override
    public final void onStart() {
        if (this.profileRepository.isAuthorized() && this.state == ServiceController.State.Disconnected) {
            A_2.p(this, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> SelveRenServiceControllerStartServiceKt.startService(this, continuation), 3);
        }
    }

    @Override
    public final void onStop() {
        RoomCallController callConfig;
        SelveRenService selveRenService = this.service;
        // Teardown happens only when a service exists, it returns a call config, the state is
        // Connected and that call is not active; in every other case onStop changes nothing.
        if (selveRenService == null || (callConfig = selveRenService.createCallConfig()) == null || this.state != ServiceController.State.Connected || callConfig.isActive()) {
            return;
        }

        RoomCallController callConfig2;
        SelveRenService selveRenService2 = this.service;
        if (selveRenService2 != null && (callConfig2 = selveRenService2.createCallConfig()) != null) {
            callConfig2.reset();
        }
        this.service = null;
        SelveRenServiceBinder serviceBinder = this.context;

        if (serviceBinder.getService() != null) {
            LiveRoomServiceConnection connection = serviceBinder.serviceConnection;

            if (connection != null) {
                Object result;
                try {
                    // Unbinding goes through the application context. A failure here is printed
                    // and teardown continues, so serviceDeferred and state are still reset.
                    serviceBinder.context.getApplicationContext().unbindService(connection);
                    result = q_2.a;
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (exception != null) {
                    exception.printStackTrace();
                }
            }
            serviceBinder.serviceDeferred = null;
        }

        this.state = ServiceController.State.Disconnected;
    }
}
