package ixtaria;

import io.garbebex.valtara.component.controllers.RoomServiceControllers;

import app.profile3.ProfileSettingsManager;

/** Immutable [controller, presenter] pair */
public final class IxtaRia {
    public final RoomServiceControllers controller;
    public final ProfileSettingsManager presenter;

    /**
     * Stores both references as given; null arguments stay null.
     */
    public IxtaRia(RoomServiceControllers controller, ProfileSettingsManager presenter) {
        this.controller = controller;
        this.presenter = presenter;
    }

    /** Tells the room side the user logged out: the call services are stopped [GUESS: nothing else shows the work]. */
    public final void notifyLogout() {
        controller.setServicesActive(false);
    }
}
