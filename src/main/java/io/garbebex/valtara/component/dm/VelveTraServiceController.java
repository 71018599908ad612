/*
 * Ties the VelveTra call service to lifecycle callbacks. onStart launches startService when the
 * user is authorized and nothing is connected. onStop tears the connection down only when a
 * connected call client is idle. The controller is its own CoroutineScope, a SupervisorJob on the
 * IO dispatcher. state and velveTraService are the shared fields that onStop checks and resets.
 */
package io.garbebex.valtara.component.dm;

import android.content.ServiceConnection;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;



import kotlin.Unit;


import io.valtara.domain.core.controller.ServiceController;
import io.valtara.domain.core.controller.ServiceController.State;

import kotlin.Result;

import valtara.manager.LifecycleCallbacks;

import io.profile.data.repository.UserSessionStore;

import app.valtara.dm.VelveTraRoomView;

public final class VelveTraServiceController implements LifecycleCallbacks, kotlinx.coroutines.CoroutineScope, ServiceController {

    public final VelveTraServiceBinder roomControllers;
    public final UserSessionStore profileRepository;

    /**
     * A SupervisorJob, so one failed launch does not cancel the others; this class never cancels
     * it.
     */
    public final kotlinx.coroutines.Job job;
    public ServiceController.State state;
    public VelveTraService velveTraService;


    public VelveTraServiceController(VelveTraServiceBinder roomServiceController,
                                   UserSessionStore profileRepository) {
        this.roomControllers = roomServiceController;
        this.profileRepository = profileRepository;

        this.job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        this.state = ServiceController.State.Disconnected;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        kotlinx.coroutines.Job currentJob = this.job;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = CoroutineDispatchers.IO;
        // Every launch on this controller runs on the IO dispatcher under the one shared job.
        return currentJob.plus(ioDispatcher);
    }

    @Override
    public final void onStart() {
        // Both conditions must hold: a signed-out user, or any state other than Disconnected,
        // means nothing is launched.
        if (this.profileRepository.isAuthorized() && this.state == ServiceController.State.Disconnected) {
            CoroutineBuilders.launch(this, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> VelveTraServiceControllerStartServiceKt.startService(this, continuation), 3);
        }

    }

    @Override
    public final void onStop() {
        VelveTraService currentService = this.velveTraService;
        VelveTraRoomView callClient;
        // Teardown needs a held service that yields a call client, state Connected and a client
        // that is not busy. A busy call leaves everything in place, state included.
        if (currentService != null && (callClient = currentService.createCallConfig()) != null && this.state == ServiceController.State.Connected && !callClient.isBusy()) {

            VelveTraService service = this.velveTraService;
            VelveTraRoomView client;
            // createCallConfig is called a second time here, and disconnect runs on that second
            // result.
            if (service != null && (client = service.createCallConfig()) != null) {
                client.disconnect();
            }

            // Cleared before unbinding, so the controller no longer refers to the service even
            // when the unbind fails.
            this.velveTraService = null;
            VelveTraServiceBinder binder = this.roomControllers;
            if (binder.currentService() != null) {
                ServiceConnection connection = binder.connection;
                if (connection != null) {
                    Object result;
                    try {
                        // A failing unbind is caught and only its stack trace is printed. onStop
                        // carries on, so deferred and state are still reset.
                        binder.context.getApplicationContext().unbindService(connection);
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                    if (error != null) {
                        error.printStackTrace();
                    }
                }
                binder.deferred = null;
            }

            // Returning to Disconnected is what allows the next onStart to launch startService
            // again; this method is the only place in this class that sets it after construction.
            this.state = ServiceController.State.Disconnected;
        }

    }
}
