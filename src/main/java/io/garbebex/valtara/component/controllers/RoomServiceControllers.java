/*
 * Switches the SelveRen and VelveTra call services between active and stopped. setServicesActive
 * acts right away on whichever service each controller currently holds. start and
 * switchServiceStatus instead hand the work to
 * RoomServiceControllersSwitchServiceStatusKt.switchServiceStatus as a coroutine on a
 * main-dispatcher scope, and keep its Job for getJob. The constructor only stores collaborators
 * and builds serviceScope, so no work runs until one of these methods is called.
 */
package io.garbebex.valtara.component.controllers;


import coroutines.CoroutineBuilders;
import io.garbebex.home.ui.root.RoomStatusPoller;
import coroutines.CoroutineDispatchers;



import io.garbebex.valtara.component.dm.VelveTraService;
import io.garbebex.valtara.component.dm.VelveTraServiceController;
import io.garbebex.valtara.component.live.core.util.RoomSocketManager;
import io.garbebex.valtara.component.oto.SelveRenService;
import io.garbebex.valtara.component.oto.SelveRenServiceController;
import io.garbebex.valtara.component.service.BaseCallService;

import app.profile3.ProfileSettingsManager;

import app.contract.Navigator;

import profile.CallBackgroundChecker;

public final class RoomServiceControllers implements RoomStatusPoller {

    public final GameRoomStatusManagerImpl roomStatusManager;
    public final Navigator roomRepository;
    public final CallBackgroundChecker roomServiceHelper;
    public final RoomSocketManager roomSocketManager;
    public final SelveRenServiceController selveRenServiceController;
    public final VelveTraServiceController velveTraServiceController;
    public final ProfileSettingsManager profileSettingsManager;
    /**
     * Built on Dispatchers.Main; CoroutineScope adds a Job because the context has none. Nothing
     * in this class cancels the scope.
     */
    public final kotlinx.coroutines.CoroutineScope serviceScope;
    // The last status switch launched (the home screen starts another only when it has finished).
    private kotlinx.coroutines.Job job;


    public RoomServiceControllers(SelveRenServiceController selveRenServiceController,
                                  VelveTraServiceController velveTraServiceController,
                                  ProfileSettingsManager profileSettingsManager,
                                  GameRoomStatusManagerImpl roomServiceController,
                                  Navigator repository,
                                  CallBackgroundChecker roomServiceHelper,
                                  RoomSocketManager roomSocketManager) {
        this.selveRenServiceController = selveRenServiceController;
        this.velveTraServiceController = velveTraServiceController;
        this.profileSettingsManager = profileSettingsManager;
        this.roomStatusManager = roomServiceController;
        this.roomRepository = repository;
        this.roomServiceHelper = roomServiceHelper;
        this.roomSocketManager = roomSocketManager;

        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        this.serviceScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainDispatcher);
    }

    /**
     * When active is true, each held service is put in foreground mode before start; when it is
     * false, each held service is stopped. A controller whose service is null is skipped without
     * error: if only VelveTra is held, only VelveTra changes. SelveRen is handled first in both
     * cases.
     */
    public final void setServicesActive(boolean active) {
        if (active) {
            SelveRenService selveRenService = this.selveRenServiceController.service;
            if (selveRenService != null) {
                selveRenService.setForegroundMode(true);
                selveRenService.start();
            }
        } else {
            // stop is called through the BaseCallService type, which the SelveRen service field
            // also fits.
            BaseCallService callService = this.selveRenServiceController.service;
            if (callService != null) {
                callService.stop();
            }
        }

        if (active) {
            VelveTraService velveTraService = this.velveTraServiceController.velveTraService;
            if (velveTraService != null) {
                velveTraService.setForegroundMode(true);
                velveTraService.start();
            }
        } else {
            BaseCallService callService = this.velveTraServiceController.velveTraService;
            if (callService != null) {
                callService.stop();
            }
        }
    }

    /**
     * Returns null until the first switchServiceStatus call, and afterwards the Job from the
     * latest call.
     */
    public final kotlinx.coroutines.Job getJob() {
        return this.job;
    }

    /** The home screen's poll on resume: switches the services' status. */
    public final void start() {
        switchServiceStatus();
    }

    public final void switchServiceStatus() {
        // Each call replaces the stored Job without cancelling the previous one. Two switches can
        // therefore be running at once, and getJob only returns the newer one.
        this.job = CoroutineBuilders.launch(this.serviceScope, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> RoomServiceControllersSwitchServiceStatusKt.switchServiceStatus(this, c$), 3);
    }
}
